/*
 * A coroutine continuation for MapKeyFlow.emit. When resumed, it stores the result and calls emit
 * again with itself so the suspended call can continue from its saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstMatchFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MapKeyFlow this$0;

    public FirstMatchFlowContinuation(MapKeyFlow mapKeyFlow, Continuation continuation3) {
        super(continuation3);
        this.this$0 = mapKeyFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under the Kotlin coroutine convention, setting the sign bit of label marks this
        // continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // The value argument is null because emit resumes from state kept in this continuation.
        return this.this$0.emit(null, this);
    }
}
