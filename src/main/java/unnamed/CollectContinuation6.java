/*
 * Holds the resume state for RouteFlow.collect. When invokeSuspend runs, it stores the result and
 * calls collect again with this object so that collect can continue from label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final RouteFlow flow;

    public CollectContinuation6(RouteFlow parent, Continuation continuation) {
        super(continuation);
        flow = parent;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Setting the sign bit of label marks this continuation as resumed, so collect continues
        // its state machine instead of starting over.
        label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
