/*
 * Holds the suspended state of AccountManager2.reauthenticate; resuming stores the result, sets
 * the sign bit of label and calls reauthenticate again with this object so it continues from the
 * saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReauthenticateContinuation extends ContinuationImpl {
    public String savedString;
    public Object result;
    public int label;
    public final AccountManager2 accountManager;

    public ReauthenticateContinuation(AccountManager2 accountManager, ContinuationImpl continuation) {
        super(continuation);
        this.accountManager = accountManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return accountManager.reauthenticate(null, this);
    }
}
