/*
 * Resumes a suspended RouteFlow.collect call: invokeSuspend stores the resumed value, sets the
 * sign bit of label while keeping its lower bits, and calls collect again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final RouteFlow flow;

    public FlowCollectContinuation3(RouteFlow routeFlow, Continuation continuation3) {
        super(continuation3);
        this.flow = routeFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
