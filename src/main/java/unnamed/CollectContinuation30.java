/*
 * Holds the suspended state of Collector.collect. On resumption it stores the incoming result,
 * sets the sign bit of label, and calls collect again with a null first argument and itself as
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation30 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Collector flow;

    public CollectContinuation30(Collector flow, Continuation completion) {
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
