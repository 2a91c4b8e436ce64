/*
 * Continuation for SuspendingRunner.run. On resume it stores the result, sets the high bit of
 * label and calls run(0L, this) again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingRunner owner;

    public ResumeContinuation4(SuspendingRunner runner, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = runner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks this as a resumed call, so run can tell it apart from a fresh
        // continuation.
        this.label |= 0x80000000;
        return this.owner.run(0L, this);
    }
}
