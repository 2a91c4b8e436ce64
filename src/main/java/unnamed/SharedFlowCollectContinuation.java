/*
 * Resumption state for a suspended TransformingFlow4.collect call. Resuming keeps the incoming
 * result, sets the sign bit of label so collect sees a re-entry, then calls collect again with
 * this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class SharedFlowCollectContinuation extends SuspendContinuation {

    public Object result;
    public int label;
    public final TransformingFlow4 flow;

    public SharedFlowCollectContinuation(TransformingFlow4 flow, Continuation completion) {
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
