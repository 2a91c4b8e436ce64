/*
 * Shows a resume-ride alert through BeelineAlertDialog, passing the caller's onResume and
 * onDismiss callbacks along with fixed title, message and button string resources.
 * ResumeRideDialog records argument changes in Compose's changed-flag bits so that recomposition
 * can skip the body. It also registers a restart lambda that calls ResumeRideDialog again with the
 * force bit set. The public static helpers give outside access to that restart path and to the
 * do-nothing callback.
 */
package co.brivarix.ui.common.dialogs;

import co.brivarix.R;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.DialogProperties;
import unnamed.IntResource;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

public final class ResumeRideDialogKt {
    public static final void ResumeRideDialog(Function0 onResume, Function0 onDismiss, Composer composer, int changed) {
        onResume.getClass();
        onDismiss.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(11662310);
        // Bit flags telling which arguments changed since the last composition
        int dirty;
        // Slot 0 (bits 1-3) holds onResume's flags. When the caller left them unknown, the
        // composer compares onResume by identity and records 4 for changed or 2 for unchanged;
        // onDismiss gets the same treatment in bits 4-6 with 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onResume) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 32 : 16;
        }
        // 0x13 keeps the low bit of both slots plus the force bit. A value of 18 (2 | 16) means
        // both callbacks are unchanged and bit 0 is clear, and only then may the body be skipped.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The do-nothing lambda is remembered once, so the same instance reaches
            // BeelineAlertDialog on every recomposition and never counts as a changed argument.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) ResumeRideDialogKt::ResumeRideDialog$lambda$0$0;
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 noOpCallback = (Function0) remembered;
            // With androidx DialogProperties' three-boolean constructor, back presses and outside
            // taps don't dismiss the dialog, and the platform default width is not used.
            DialogProperties dialogOptions = new DialogProperties(false, false, false);
            IntResource text = new IntResource(R.string.resume_ride_dialog_message);
            Integer textResId = R.string.resume_ride_dialog_confirm;
            // Shifting by 24 moves onResume's slot into bits 25-27 and onDismiss's slot into bits
            // 28-30, which are the callee's slots 8 and 9. Then dirty >> 3 & 0xe copies onDismiss
            // into slot 0 of the second flag word, for the eleventh argument. The default mask 130
            // (2 + 128) marks arguments 1 and 7, both passed as null, as using the callee's
            // defaults.
            int shifted = dirty << 24;
            BeelineAlertDialogKt.BeelineAlertDialog(noOpCallback, null, dialogOptions, R.string.resume_ride_dialog_title, text, textResId,
                    R.string.resume_ride_dialog_finish, null, onResume, onDismiss, onDismiss, composerImpl,
                    0xe000000 & shifted | 0x8186 | shifted & 0x70000000, dirty >> 3 & 0xe, 130);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, unused) -> ResumeRideDialog$lambda$1(onResume, onDismiss, changed, restartComposer, unused));
        }
    }

    private static final Unit ResumeRideDialog$lambda$0$0() {
        return Unit.INSTANCE;
    }

    private static final Unit ResumeRideDialog$lambda$1(Function0 onResume, Function0 onDismiss, int changed,
            Composer composer, int unused) {
        // Setting bit 0 forces the re-run to execute the body instead of skipping it.
        ResumeRideDialog(onResume, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit restartResumeRideDialog(Function0 onResume, Function0 onDismiss, int changed,
            Composer composer, int unused) {
        return ResumeRideDialog$lambda$1(onResume, onDismiss, changed, composer, unused);
    }

    public static Unit ignoreDismissRequest() {
        return ResumeRideDialog$lambda$0$0();
    }
}
