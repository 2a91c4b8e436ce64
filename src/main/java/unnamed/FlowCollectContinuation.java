/*
 * Resumption state for a suspended MapFlow.collect call. On resume it saves the result, sets the
 * sign bit of label to mark a re-entry, and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class FlowCollectContinuation extends SuspendContinuation {

    public Object result;
    public int label;
    public final MapFlow flow;

    public FlowCollectContinuation(MapFlow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
