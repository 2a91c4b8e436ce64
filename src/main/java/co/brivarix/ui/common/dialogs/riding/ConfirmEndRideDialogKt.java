/*
 * Shows a confirmation dialog for ending a ride by calling BeelineAlertDialog with the ride-end
 * title and the default confirm and cancel strings. onConfirm and onDismiss are passed into that
 * call. The function follows the Compose restart-group pattern: it records whether each callback
 * changed, skips when neither did, and registers a restart lambda that calls the same function
 * again.
 */
package co.brivarix.ui.common.dialogs.riding;

import co.brivarix.R;
import co.brivarix.ui.common.dialogs.BeelineAlertDialogKt;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ConfirmEndRideDialogKt {
    public static final void ConfirmEndRideDialog(Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        // Calling getClass on a null lambda throws NullPointerException, so both callbacks must be
        // non-null.
        onConfirm.getClass();
        onDismiss.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1829371609);
        int builtChanged = changed;
        if ((changed & 6) == 0) {
            builtChanged |= composerImpl.changedInstance(onConfirm) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            builtChanged |= composerImpl.changedInstance(onDismiss) ? 32 : 16;
        }
        // The body is skipped only when both callbacks read as unchanged and the force bit is
        // clear. For example, builtChanged = 2 | 16 gives 18 after masking with 19.
        if (!composerImpl.shouldExecute((builtChanged & 19) != 18, builtChanged & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            Integer title = R.string.alert_default_confirm;
            // This moves onDismiss's change bits into the slot of the callee's first argument. The
            // shift by 24 moves the bits for onConfirm and onDismiss into the slots of the ninth
            // and tenth arguments. The value 150 sets the default bits for the null arguments at
            // positions two, three, five and eight.
            int bitsA = builtChanged >> 3 & 14;
            int shifted = builtChanged << 24;
            BeelineAlertDialogKt.BeelineAlertDialog(onDismiss, null, null, R.string.ride_end_confirm_title, null, title, R.string.alert_default_cancel, null, onConfirm, onDismiss, onDismiss, composerImpl, 0xe000000 & shifted | bitsA | shifted & 0x70000000, bitsA, 150);
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, ignored) -> confirmEndRideDialogContent(onConfirm, onDismiss, changed, restartComposer, ignored));
        }
    }

    private static final Unit confirmEndRideDialogAt(Function0 onConfirm, Function0 onDismiss, int changed, Composer composer, int ignored) {
        // ORing 1 into changed sets the force bit, so the restarted call runs its body instead of
        // skipping.
        ConfirmEndRideDialog(onConfirm, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit confirmEndRideDialogContent(Function0 onConfirm, Function0 onDismiss, int changed, Composer composer, int ignored) {
        return confirmEndRideDialogAt(onConfirm, onDismiss, changed, composer, ignored);
    }
}
