/*
 * Restart lambda for Compose. When the runtime recomposes, it calls invoke with a Composer and an
 * Integer, and index picks which of 27 composable restart functions receives them. Every branch
 * passes the same captured values in the same order: scope, changed, content, the Composer,
 * changed2 and the Integer. Adding a case therefore means writing one more call of that shape.
 * Cases 0 to 25 are explicit, and any other index, negative ones included, falls to the default
 * branch. The class holds no mutable state, so one instance can be invoked again on each
 * recomposition.
 */
package unnamed;

import co.brivarix.ui.account.delete.DeleteAccountFinishedScreenKt;
import co.brivarix.ui.account.home.AccountHomeButtonsKt;
import co.brivarix.ui.common.views.buttons.ButtonsKt;
import co.brivarix.ui.common.views.buttons.MapButtonsKt;
import co.brivarix.ui.common.views.notifications.NotificationsKt;
import co.brivarix.ui.common.views.riding.RideControlsKt;
import co.brivarix.ui.device.PairingHelpScreenKt;
import co.brivarix.ui.home.components.content.HomeContentListItemsKt;
import co.brivarix.ui.home.components.overlay.HomeButtonsKt;
import co.brivarix.ui.integrations.komoot.KomootOnboardingScreensKt;
import co.brivarix.ui.ride.compose.RideRatingComponentsKt;
import co.brivarix.ui.ride.compose.RideSummaryNotificationsKt;
import co.brivarix.ui.rides.JourneysScreenKt;
import co.brivarix.ui.roadrating.RoadRatingOnboardingScreenKt;
import co.brivarix.ui.settings.device.legal.LegalAndRegulatoryScreenKt;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class SwitchingComposableLambda2 implements Function2 {
    /**
     * Fixed at construction. Any value not listed as a case runs the default composable.
     */
    public final int index;
    public final Function0 content;
    /**
     * changed and changed2 are passed through untouched as the second and fifth arguments of every
     * restart call.
     */
    public final int changed;
    public final int changed2;
    /**
     * The Modifier given first to every restart function.
     */
    public final Modifier scope;

    /**
     * The two constructors take scope and content in opposite order, but each stores every
     * argument in the same field, so either yields the same lambda.
     */
    public SwitchingComposableLambda2(Modifier scope, Function0 content, int changed, int changed2, int index) {
        this.index = index;
        this.scope = scope;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
    }

    public SwitchingComposableLambda2(Function0 content, Modifier scope, int changed, int changed2, int index) {
        this.index = index;
        this.content = content;
        this.scope = scope;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * obj must be the Composer and flags an Integer. A non-null argument of another type fails
     * with ClassCastException in the cast, before the target runs.
     */
    @Override
    public final Object invoke(Object obj, Object flags) {
        switch (this.index) {
            // Cases 0 to 3 cover the account-home button and the general buttons, and cases 4 and
            // 5 the delete-account finished content and screen.
            case 0:
                return AccountHomeButtonsKt.accountHomeButtonRestart(this.scope, this.changed, this.content, (Composer) obj, this.changed2, (Integer) flags);
            case 1:
                return ButtonsKt.primaryButtonRestart(this.scope, this.changed, this.content, (Composer) obj, this.changed2, (Integer) flags);
            case 2:
                return ButtonsKt.secondaryButtonRestart(this.scope, this.changed, this.content, (Composer) obj, this.changed2, (Integer) flags);
            case 3:
                return ButtonsKt.textButtonRestart(this.scope, this.changed, this.content, (Composer) obj, this.changed2, (Integer) flags);
            case 4:
                return DeleteAccountFinishedScreenKt.deleteAccountFinishedContentRestart(this.scope, this.changed, this.content, (Composer) obj, this.changed2, (Integer) flags);
            case 5:
                return DeleteAccountFinishedScreenKt.deleteAccountFinishedScreenRestart(this.scope, this.changed, this.content, (Composer) obj, this.changed2, (Integer) flags);
            // Cases 6 to 10 route to the home buttons, the home list item, the journeys screen and
            // an integration onboarding screen.
            case 6:
                return HomeButtonsKt.homeButtonRestart(this.scope, this.changed, this.content, (Composer) obj, this.changed2, (Integer) flags);
            case 7:
                return HomeButtonsKt.homeIconButtonRestart(this.scope, this.changed, this.content, (Composer) obj, this.changed2, (Integer) flags);
            case 8:
                return HomeContentListItemsKt.homeContentListItemRestart(this.scope, this.changed, this.content, (Composer) obj, this.changed2, (Integer) flags);
            case 9:
                return JourneysScreenKt.journeysScreenRestart(this.scope, this.changed, this.content, (Composer) obj, this.changed2, (Integer) flags);
            case 10:
                return KomootOnboardingScreensKt.komootOnboardingScreenRestart(this.scope, this.changed, this.content, (Composer) obj, this.changed2, (Integer) flags);
            // Cases 11 and 12 are the legal-and-regulatory content and screen, and cases 13 to 15
            // are the map buttons.
            case 11:
                return LegalAndRegulatoryScreenKt.legalAndRegulatoryContentRestart(this.scope, this.changed, this.content, (Composer) obj, this.changed2, (Integer) flags);
            case 12:
                return LegalAndRegulatoryScreenKt.legalAndRegulatoryScreenRestart(this.scope, this.changed, this.content, (Composer) obj, this.changed2, (Integer) flags);
            case 13:
                return MapButtonsKt.mapButtonRestart(this.scope, this.changed, this.content, (Composer) obj, this.changed2, (Integer) flags);
            case 14:
                return MapButtonsKt.mapIconButtonRestart(this.scope, this.changed, this.content, (Composer) obj, this.changed2, (Integer) flags);
            case 15:
                return MapButtonsKt.mapTextButtonRestart(this.scope, this.changed, this.content, (Composer) obj, this.changed2, (Integer) flags);
            // Cases 16 to 22 are notifications, pairing help and the five ride-control button
            // variants.
            case 16:
                return NotificationsKt.notificationRestart(this.scope, this.changed, this.content, (Composer) obj, this.changed2, (Integer) flags);
            case 17:
                return PairingHelpScreenKt.pairingHelpScreenRestart(this.scope, this.changed, this.content, (Composer) obj, this.changed2, (Integer) flags);
            case 18:
                return RideControlsKt.rideControlButtonRestart(this.scope, this.changed, this.content, (Composer) obj, this.changed2, (Integer) flags);
            case 19:
                return RideControlsKt.rideControlIconButtonRestart(this.scope, this.changed, this.content, (Composer) obj, this.changed2, (Integer) flags);
            case 20:
                return RideControlsKt.rideControlTextButtonRestart(this.scope, this.changed, this.content, (Composer) obj, this.changed2, (Integer) flags);
            case 21:
                return RideControlsKt.rideControlPrimaryButtonRestart(this.scope, this.changed, this.content, (Composer) obj, this.changed2, (Integer) flags);
            case 22:
                return RideControlsKt.rideControlSecondaryButtonRestart(this.scope, this.changed, this.content, (Composer) obj, this.changed2, (Integer) flags);
            // Cases 23 to 25 are the ride rating button, ride-summary notifications and the
            // road-rating onboarding screen.
            case 23:
                return RideRatingComponentsKt.rideRatingButtonRestart(this.scope, this.changed, this.content, (Composer) obj, this.changed2, (Integer) flags);
            case 24:
                return RideSummaryNotificationsKt.rideSummaryNotificationRestart(this.scope, this.changed, this.content, (Composer) obj, this.changed2, (Integer) flags);
            case 25:
                return RoadRatingOnboardingScreenKt.roadRatingOnboardingScreenRestart(this.scope, this.changed, this.content, (Composer) obj, this.changed2, (Integer) flags);
            // Reached for index 26 and for every other value not listed above, and runs the
            // road-rating onboarding content.
            default:
                return RoadRatingOnboardingScreenKt.roadRatingOnboardingContentRestart(this.scope, this.changed, this.content, (Composer) obj, this.changed2, (Integer) flags);
        }
    }
}
