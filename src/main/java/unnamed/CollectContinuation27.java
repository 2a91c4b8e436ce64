/*
 * Suspension frame for DoubleMappedFlow.collect: resuming stores the result, marks label and
 * re-enters collect with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectContinuation27
extends ContinuationImpl {
    public Object result;
    public int label;
    public final DoubleMappedFlow this$0;

    public CollectContinuation27(DoubleMappedFlow doubleMappedFlow, Continuation continuation3) {
        super(continuation3);
        this.this$0 = doubleMappedFlow;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit flags the call as a resumption, so collect continues from this
        // frame instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
