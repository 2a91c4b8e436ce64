/*
 * Resumption frame for FlowOperator.collect. invokeSuspend stores the result, sets the sign bit of
 * label and calls collect again, passing this frame and a null collector.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation12 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowOperator flow;

    public CollectContinuation12(FlowOperator flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
