/*
 * Continuation for FlowMapper.emit: when resumed it stores the result, sets the top bit of label,
 * and calls emit again on the same mapper with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper this$0;

    public SuspendEmitContinuation(final FlowMapper this$0, final Continuation continuation3) {
        super((Continuation)continuation3);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit((Object)null, (Continuation)this);
    }
}
