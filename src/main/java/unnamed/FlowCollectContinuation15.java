/*
 * Coroutine continuation for FlowOperator3.collect: when resumed it saves the resumed value in
 * result, sets the sign bit of label, and re-enters collect with a null first argument and this
 * object as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation15 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowOperator3 flow;

    public FlowCollectContinuation15(FlowOperator3 flowOperator, Continuation continuation) {
        super(continuation);
        flow = flowOperator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        FlowOperator3 flowOperatorVar = flow;
        return flowOperatorVar.collect(null, this);
    }
}
