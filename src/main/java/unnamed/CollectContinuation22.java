/*
 * Continuation for a suspended FlowOperator3.collect call: invokeSuspend stores the resumed
 * result, marks label and re-enters collect with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation22 extends ContinuationImpl {

    public Object result;
    public int label;
    public final FlowOperator3 flow;

    public CollectContinuation22(FlowOperator3 flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label tells collect it is being resumed with this continuation
        // rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        Object collected = this.flow.collect(null, this);
        return collected;
    }
}
