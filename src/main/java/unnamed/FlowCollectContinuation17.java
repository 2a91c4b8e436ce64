/*
 * A coroutine continuation for CollectingFlow.collect. When resumed, it records the result and
 * calls collect again with itself so the suspended collection can continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation17 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CollectingFlow this$0;

    public FlowCollectContinuation17(CollectingFlow collectingFlow, Continuation continuation3) {
        super(continuation3);
        this.this$0 = collectingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under the Kotlin coroutine convention, the sign bit of label marks a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
