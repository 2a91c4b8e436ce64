/*
 * Continuation for WrappedFlow.collect. On resume it stores the result in L$0, sets the sign bit
 * of label so collect can tell a resumption from a fresh call, and re-enters collect with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectFlowStateMachine extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final WrappedFlow this$0;

    public CollectFlowStateMachine(WrappedFlow wrappedFlow, Continuation continuation3) {
        super(continuation3);
        this.this$0 = wrappedFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
