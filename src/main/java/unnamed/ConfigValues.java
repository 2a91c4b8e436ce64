/*
 * Wraps an upstream flow together with a job. collect passes the collector and continuation
 * straight to upstream, so collection behaves exactly as upstream's does. buffer hands this
 * wrapper to AnimationLauncher.buffer with the requested context, capacity and overflow policy.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.CoroutineContext;

public final class ConfigValues implements Flow3, Flow, FlowMarker {
    private final AwaitableBase job;
    public final Flow3 upstream;

    public ConfigValues(ErrorFlow delegate, AbstractJob job) {
        this.job = job;
        this.upstream = delegate;
    }

    @Override
    public final Flow buffer(CoroutineContext context, int capacity, BufferOverflowPolicy onBufferOverflow) {
        return AnimationLauncher.buffer(this, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return this.upstream.collect(collector, continuation);
    }
}
