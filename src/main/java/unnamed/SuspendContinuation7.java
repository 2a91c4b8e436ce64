/*
 * Continuation for a suspending SuspendingSource.consume call. On resumption it saves the result,
 * sets the sign bit of label and calls consume again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation7 extends ContinuationImpl {
    public final SuspendingSource flow;
    public int label;
    public Object result;

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so consume continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.flow.consume(null, this);
    }

    public SuspendContinuation7(SuspendingSource suspendingSource, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.flow = suspendingSource;
    }
}
