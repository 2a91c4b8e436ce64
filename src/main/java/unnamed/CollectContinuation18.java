/*
 * Holds the resume state of a suspended collect on a ValueStream; resuming stores the result and
 * calls collect again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation18 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ValueStream flow;

    public CollectContinuation18(ValueStream flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label lets collect tell that this continuation is resuming
        // rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
