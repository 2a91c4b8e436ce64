/*
 * Shows an alert with the end-ride-to-create-account title and message and an OK label, passing
 * onDismiss as both the dismiss handler and the tenth argument. It compares onDismiss, skips when
 * unchanged, and registers a restart that forces bit 0.
 */
package co.brivarix.ui.common.dialogs;

import co.brivarix.R;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import unnamed.IntResource;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

public final class EndRideToCreateAccountDialogKt {
    public static final void EndRideToCreateAccountDialog(Function0 onDismiss, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(994926070);
        // With slot 0 unset, onDismiss is compared by identity: 4 if changed, 2 if not, ORed into
        // changed.
        int dirty = (changed & 6) == 0 ? (composerImpl.changedInstance(onDismiss) ? 4 : 2) | changed : changed;
        // Example: changed 0 and the same onDismiss give dirty 2, so the call is skipped; a
        // restart sets bit 0 and always runs.
        if(composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // dirty << 27 & 0x70000000 copies the slot of onDismiss from bits 1-3 to bits 28-30,
            // its second position; defaults 1414 sets bits 1, 2, 7, 8 and 10, the nulls except the
            // one at position 5.
            BeelineAlertDialogKt.BeelineAlertDialog(onDismiss, null, null, R.string.end_ride_to_create_account_title, new IntResource(R.string.end_ride_to_create_account_message), null, R.string.ok, null, null, onDismiss, null, composerImpl, dirty & 0xe | 0x38000 | dirty << 27 & 0x70000000, 0, 1414);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if(recomposeScope != null) {
            // The restart captures the original changed value.
            recomposeScope.updateScope((restartComposer, scopeChanged) -> dialogRecompose(onDismiss, changed, restartComposer, scopeChanged));
        }
    }

    private static final Unit EndRideToCreateAccountDialog$lambda$0(Function0 onDismiss, int changed, Composer composer, int scopeChanged) {
        EndRideToCreateAccountDialog(onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit dialogRecompose(Function0 onDismiss, int changed, Composer composer, int scopeChanged) {
        return EndRideToCreateAccountDialog$lambda$0(onDismiss, changed, composer, scopeChanged);
    }
}
