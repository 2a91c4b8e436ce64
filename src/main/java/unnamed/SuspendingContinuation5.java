/*
 * Continuation for a suspended FlowOwner.collect call. On resume it saves the result, marks label
 * and calls sink.collect with itself, so collect can pick up from its saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation5 extends ContinuationImpl {

    public final FlowOwner sink;
    public ColorValue flow;
    public FlowOwner owner;
    public int label;

    public SuspendingContinuation5(FlowOwner sink, ContinuationImpl completion) {
        super(completion);
        this.sink = sink;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int a = label;
        // sign bit marks the continuation as resumed
        label = a | 0x80000000;
        // collect receives this continuation and resumes where it stopped.
        return sink.collect(this);
    }
}
