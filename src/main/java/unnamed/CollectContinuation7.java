/*
 * Suspension frame for RouteFlow.collect: it stores the resumed result and re-enters collect with
 * itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class CollectContinuation7 extends ContinuationImpl {

    public final RouteFlow flow;
    public Object result;
    public int label;

    public CollectContinuation7(RouteFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as resumed, while the lower bits keep the state
        // label for collect to continue from.
        this.label = this.label | Integer.MIN_VALUE;

        return this.flow.collect(null, this);
    }
}
