package unnamed;

import co.brivarix.ui.account.delete.DeleteAccountConfirmationScreenKt;
import co.brivarix.ui.account.password.ResetPasswordConfirmationScreenKt;
import co.brivarix.ui.common.views.notifications.NotificationsKt;
import co.brivarix.ui.device.BeelinePairingAlertsKt;
import co.brivarix.ui.home.components.overlay.HomeButtonsKt;
import co.brivarix.ui.restriction.PowerSaverOnDialogKt;
import co.brivarix.ui.route.components.PlanRouteOverviewCardKt;

import kotlin.jvm.functions.Function0;

/**
 * Two-argument composable callback that holds content, two Function0 callbacks and two int flags,
 * and forwards them with the composer and force value to one of seven screen functions chosen by
 * kind. Kinds 0 to 5 each select one function, and any other value selects the password-reset one.
 * The two constructors differ only in parameter order and fill the same fields. The flags pass
 * through unchanged, so their meaning rests with each target function.
 */
public final class ScreenContentLambda2 implements d54 {
    public final int kind;
    public final cl6 content;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final int firstFlags;
    public final int secondFlags;

    public ScreenContentLambda2(cl6 content, Function0 onPrimary, Function0 onSecondary, int firstFlags, int secondFlags, int kind) {
        this.kind = kind;
        this.content = content;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    /**
     * Takes the Function0 callbacks first; the field values end up the same as with the other
     * constructor.
     */
    public ScreenContentLambda2(Function0 onPrimary, Function0 onSecondary, cl6 content, int firstFlags, int secondFlags, int kind) {
        this.kind = kind;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.content = content;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        switch (this.kind) {
            case 0:
                {
                    return BeelinePairingAlertsKt.recomposeScreen(this.content, this.onPrimary, this.onSecondary, this.firstFlags, this.secondFlags, (qq1) $composer, (int) $force);
                }
            case 1:
                {
                    return DeleteAccountConfirmationScreenKt.DeleteAccountConfirmationScreenAdapter(this.content, this.onPrimary, this.onSecondary, this.firstFlags, this.secondFlags, (qq1) $composer, (int) $force);
                }
            case 2:
                {
                    return HomeButtonsKt.recomposeHomeButtons(this.content, this.onPrimary, this.onSecondary, this.firstFlags, this.secondFlags, (qq1) $composer, (int) $force);
                }
            case 3:
                {
                    return NotificationsKt.invokeMotoNotSupportedNotification(this.content, this.onPrimary, this.onSecondary, this.firstFlags, this.secondFlags, (qq1) $composer, (int) $force);
                }
            case 4:
                {
                    return PlanRouteOverviewCardKt.invokeButtons(this.content, this.onPrimary, this.onSecondary, this.firstFlags, this.secondFlags, (qq1) $composer, (int) $force);
                }
            case 5:
                {
                    return PowerSaverOnDialogKt.powerSaverOnDialogUIContent(this.content, this.onPrimary, this.onSecondary, this.firstFlags, this.secondFlags, (qq1) $composer, (int) $force);
                }
            // Every kind outside 0 to 5, negatives included, lands here.
            default:
                {
                    return ResetPasswordConfirmationScreenKt.updatePairingAdviceAlertDialog(this.content, this.onPrimary, this.onSecondary, this.firstFlags, this.secondFlags, (qq1) $composer, (int) $force);
                }
        }
    }
}
