/*
 * Continuation for RouteFlow.collect. It records the resumed result in L$0, sets label's sign bit
 * so collect treats the call as a resumption, and calls collect with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowCollectStateMachine extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final RouteFlow this$0;

    public FlowCollectStateMachine(RouteFlow routeFlow, Continuation continuation3) {
        super(continuation3);
        this.this$0 = routeFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
