/*
 * Resumes EmailAuthActions.sendPasswordReset after a suspension. It stores the incoming result and
 * sets the top bit of label, then re-enters that method with a null first argument and itself as
 * the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EmailAuthActions owner;

    public SuspendResultContinuation(EmailAuthActions owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.sendPasswordReset(null, this);
    }
}
