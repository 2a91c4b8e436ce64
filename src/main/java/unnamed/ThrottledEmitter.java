/*
 * Flow collector that forwards a value downstream only when the throttle interval has passed since
 * the time held in lastEmit. Other values are dropped, and emit returns Unit for them. lastEmit is
 * a LongRef passed in from outside, so its holder sees each update.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class ThrottledEmitter implements FlowCollector {
    public final FlowCollector downstream;
    public final LongRef lastEmit;
    public final long intervalMs;

    @Override
    public final Object emit(Object obj, Continuation continuation3) {
        long now = PlatformPools.pool.clock().now();
        LongRef last = this.lastEmit;
        // Example: with last at 1000 and an interval of 500, a value at 1400 is dropped, while one
        // at 1500 is forwarded and moves last to 1500.
        if (now - last.element >= CoroutineContexts.inWholeMilliseconds(this.intervalMs)) {
            // Updated before emitting, so the next value is timed from this one even if downstream
            // suspends.
            last.element = now;
            return this.downstream.emit(obj, continuation3);
        }
        return Unit.INSTANCE;
    }

    public ThrottledEmitter(LongRef lastEmit, long j, FlowCollector flowCollector3) {
        this.lastEmit = lastEmit;
        this.intervalMs = j;
        this.downstream = flowCollector3;
    }
}
