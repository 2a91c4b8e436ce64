/*
 * Resumption state for a suspended FlowCollectorWrapper.emit call. Resuming stores the value, sets
 * the sign bit of label to flag a re-entry, and calls emit again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class FlowEmitContinuation extends SuspendContinuation {

    public Object result;
    public int label;
    public final FlowCollectorWrapper collector;

    public FlowEmitContinuation(FlowCollectorWrapper collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
