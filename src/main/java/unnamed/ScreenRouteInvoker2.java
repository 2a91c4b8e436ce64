/*
 * A no-argument callback that forwards to one of 25 screen-level helpers, passing each the same
 * captured Function1. The kind picks the helper, and 24 or any value not listed reaches the
 * settings action.
 */
package unnamed;

import co.brivarix.ui.home.HomeScreenKt;
import co.brivarix.ui.home.components.header.HomeHeaderKt;
import co.brivarix.ui.home.components.notification.HomeNotificationListKt;
import co.brivarix.ui.home.components.overlay.HomeDialogsKt;
import co.brivarix.ui.plus.PlusSignUpScreenKt;
import co.brivarix.ui.ride.compose.RideSummaryScreenKt;
import co.brivarix.ui.route.components.PlanRouteSearchKt;
import co.brivarix.ui.settings.SettingsScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenRouteInvoker2 implements Function0 {
    public final int kind;
    /**
     * The one captured callback, handed unchanged to whichever helper kind selects.
     */
    public final Function1 onDismiss;

    /**
     * The callback comes first and kind second, the reverse of the field order.
     */
    public ScreenRouteInvoker2(Function1 onDismiss, int kind) {
        this.kind = kind;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 8 go to home dialog helpers, 9 and 10 to header helpers, 11 to 17 to
        // notification list helpers, and 18 and 19 to home screen helpers. Then 20 goes to route
        // search, 21 to sign-up, and 22 and 23 to ride summary.
        switch (kind) {
            case 0:
                // Each case returns whatever its helper returns, with nothing added around it.
                return HomeDialogsKt.routeActionsSheetDismiss(onDismiss);
            case 1:
                return HomeDialogsKt.createAccountSignUp(onDismiss);
            case 2:
                return HomeDialogsKt.createAccountDismiss(onDismiss);
            case 3:
                return HomeDialogsKt.renameDestinationDismiss(onDismiss);
            case 4:
                return HomeDialogsKt.routeSortSelectNameZa(onDismiss);
            case 5:
                return HomeDialogsKt.renameRouteDismiss(onDismiss);
            case 6:
                return HomeDialogsKt.whatsNewDismiss(onDismiss);
            case 7:
                return HomeDialogsKt.routeSortSheetDismiss(onDismiss);
            case 8:
                return HomeDialogsKt.destinationActionsSheetDismiss(onDismiss);
            case 9:
                return HomeHeaderKt.anonymousCreateAccountAction(onDismiss);
            case 10:
                return HomeHeaderKt.anonymousTooltipAction(onDismiss);
            case 11:
                return HomeNotificationListKt.connectionWarningAction(onDismiss);
            case 12:
                return HomeNotificationListKt.beelinePlusClickAction(onDismiss);
            case 13:
                return HomeNotificationListKt.marketingSignUpAction(onDismiss);
            case 14:
                return HomeNotificationListKt.roadRatingOnboardingAction(onDismiss);
            case 15:
                return HomeNotificationListKt.whatsNewAction(onDismiss);
            case 16:
                return HomeNotificationListKt.backgroundActivityAction(onDismiss);
            case 17:
                return HomeNotificationListKt.powerSaverOnAction(onDismiss);
            case 18:
                return HomeScreenKt.homeScreenPrimaryAction(onDismiss);
            case 19:
                return HomeScreenKt.homeScreenSecondaryAction(onDismiss);
            case 20:
                return PlanRouteSearchKt.clearText(onDismiss);
            case 21:
                return PlusSignUpScreenKt.notifyTileTapped(onDismiss);
            case 22:
                return RideSummaryScreenKt.emitTrue(onDismiss);
            case 23:
                return RideSummaryScreenKt.emitFalse(onDismiss);
            // Every kind from 24 up, and any negative kind, lands here. A new case therefore needs
            // a number below the default, or it is shadowed by this branch.
            default:
                return SettingsScreenKt.settingsScreenAction(onDismiss);
        }
    }
}
