/*
 * Function2 adapter that calls one of twelve screen composables. Invoke receives the composer and
 * a force value, and the variant fixed at construction picks the target function. The modifier and
 * both flag words are captured at construction and passed unchanged on every call, together with
 * the composer and force value of that call. The target function's return value becomes the result
 * of invoke.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import co.brivarix.ui.common.dialogs.options.composables.OptionsItemsKt;
import co.brivarix.ui.common.views.SharedComposablesKt;
import co.brivarix.ui.common.views.bottomSheetLayout.MapSheetLayoutKt;
import co.brivarix.ui.common.views.notifications.NotificationsKt;
import co.brivarix.ui.ride.compose.RideSummaryNotificationsKt;
import co.brivarix.ui.rides.JourneysScreenKt;
import co.brivarix.ui.roadrating.RoadRatingScreensKt;
import co.brivarix.ui.route.PlanRouteScreenKt;
import co.brivarix.ui.route.waypointcontrols.WaypointControlsComponentsKt;
import co.brivarix.ui.settings.device.DeviceSettingsScreenKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ScreenComposable implements Function2 {
    /**
     * Selects the target: 0 through 10 each map to their own function, and any other value calls
     * waypointControls.
     */
    public final int variant;
    public final Modifier op;
    /**
     * Neither flag word is read or changed here; both are forwarded exactly as they were given.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ScreenComposable(Modifier op, int changedFlags, int defaultFlags, int variant){
        this.variant = variant;
        this.op = op;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object forceArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        // forceArg must be an Integer. A null value fails unboxing and another type fails the
        // cast, both before any target function runs.
        int force = (Integer) forceArg;
        Object result;
        switch (variant) {
            case 0 -> {
                result = DeviceSettingsScreenKt.updateUnpairingOverlay(op, changedFlags, defaultFlags, composer, force);
            }
            case 1 -> {
                result = JourneysScreenKt.noJourneysItem(op, changedFlags, defaultFlags, composer, force);
            }
            case 2 -> {
                result = JourneysScreenKt.journeysHeading(op, changedFlags, defaultFlags, composer, force);
            }
            case 3 -> {
                result = MapSheetLayoutKt.mapSheetContent(op, changedFlags, defaultFlags, composer, force);
            }
            case 4 -> {
                result = NotificationsKt.notificationBanner(op, changedFlags, defaultFlags, composer, force);
            }
            case 5 -> {
                result = OptionsItemsKt.optionsItem(op, changedFlags, defaultFlags, composer, force);
            }
            case 6 -> {
                result = PlanRouteScreenKt.planRouteContent(op, changedFlags, defaultFlags, composer, force);
            }
            case 7 -> {
                result = RideSummaryNotificationsKt.rideSummaryNotification(op, changedFlags, defaultFlags, composer, force);
            }
            case 8 -> {
                result = RoadRatingScreensKt.roadRatingScreen(op, changedFlags, defaultFlags, composer, force);
            }
            case 9 -> {
                result = RoadRatingScreensKt.roadRatingContent(op, changedFlags, defaultFlags, composer, force);
            }
            case 10 -> {
                result = SharedComposablesKt.sharedComponent(op, changedFlags, defaultFlags, composer, force);
            }
            // Any variant outside 0 to 10, including negative values, falls through to
            // waypointControls instead of failing.
            default -> {
                result = WaypointControlsComponentsKt.waypointControls(op, changedFlags, defaultFlags, composer, force);
            }
        }

        // Whatever the chosen function returns is passed back unchanged.
        return result;
    }
}
