/*
 * Keeps the resume state of a suspended Flow3.collect call. On resume it stores the result, sets
 * the top bit of label and calls flow.collect again with a null collector and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class CollectSuspendContinuation
extends ContinuationImpl {
    public final Flow3 flow;
    public Object result;
    public int label;

    public CollectSuspendContinuation(Flow3 flow, Continuation completion) {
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
