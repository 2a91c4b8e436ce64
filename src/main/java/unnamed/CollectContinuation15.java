/*
 * Holds the resume state for SwitchingFlow.collect: invokeSuspend saves the resumed value in
 * result, sets the top bit of label, then calls collect again with a null collector and this same
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation15 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlow flow;

    public CollectContinuation15(SwitchingFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
