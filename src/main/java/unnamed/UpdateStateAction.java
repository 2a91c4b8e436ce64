/*
 * Applies a captured status, message, state, payload and args to an UpdateState target. State,
 * payload and args are always overwritten. Only a status change, judged by identity, or a message
 * change, judged by EqualityUtil, cancels the pending action and notifies listeners.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class UpdateStateAction implements Function0 {
    public final UpdateState target;
    public final StateType state;
    public final StatusType status;
    public final String message;
    public final Object payload;
    public final Object[] args;

    public UpdateStateAction(UpdateState uiStateBase, StateType state, StatusType status, String str, Object obj, Object[] objArr) {
        this.target = uiStateBase;
        this.state = state;
        this.status = status;
        this.message = str;
        this.payload = obj;
        this.args = objArr;
    }

    @Override
    public final Object invoke() {
        boolean changed = false;
        UpdateState uiStateBase = this.target;
        StatusType status = uiStateBase.status;
        StatusType status2 = this.status;
        if (status != status2) {
            uiStateBase.status = status2;
            changed = true;
        }
        String str = uiStateBase.message;
        String str2 = this.message;
        if (!EqualityUtil.areEqual(str, str2)) {
            uiStateBase.message = str2;
            changed = true;
        }
        // These writes never set changed, so an update that alters only state, payload or args
        // notifies nobody and keeps the pending action.
        uiStateBase.state = this.state;
        uiStateBase.payload = this.payload;
        uiStateBase.args = this.args;
        PendingAction futureAction = uiStateBase.pendingAction;
        // a pending action is only dropped when the status or message changed
        if (futureAction != null && changed) {
            ((FontCacheEntry) futureAction).cancel();
            uiStateBase.pendingAction = null;
        }
        // Listeners are told on every status or message change.
        if (changed) {
            uiStateBase.notifyChanged();
        }
        return Unit.INSTANCE;
    }
}
