/*
 * Holds the suspended state of FlowOperator.collect. invokeSuspend saves the resumed value in
 * result and calls collect again with this continuation, which reads result and label to continue
 * where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowOperator flow;

    public CollectContinuation5(FlowOperator flow, Continuation continuation) {
       super(continuation);
       this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
       this.result = obj;
       // the sign bit marks this continuation as resumed
       label |= 0x80000000;
       return flow.collect(null, this);
    }
}
