/*
 * Continuation for SignOutManager.runSignOutStepSafely. On resume it saves the result, sets the
 * top bit of state, and calls that method again with two nulls and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper extends ContinuationImpl {
    public String label;
    public final SignOutManager owner;
    public Object result;
    public int state;

    public SuspendWrapper(SignOutManager signOutManager, ContinuationImpl completion) {
        super(completion);
        this.owner = signOutManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.runSignOutStepSafely(null, null, this);
    }
}
