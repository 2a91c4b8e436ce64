/*
 * Stores six argument slots and two change masks, and on invoke replays one composable call chosen
 * by kind, adding the composer and its change flags. Each case casts the six slots to its
 * composable's parameter types in order. An instance must therefore be built with each argument in
 * the slot its case reads, or the cast throws ClassCastException. Kind 0 replays the theme, kinds
 * 1 to 13 replay screens, sheets, dialogs and list items, and any other kind replays the Strava
 * onboarding route.
 */
package unnamed;

import co.brivarix.ui.account.signup.EmailSignUpScreenKt;
import co.brivarix.ui.account.signup.EmailSignUpViewModel;
import co.brivarix.ui.common.dialogs.options.composables.RouteRestrictionOptionsKt;
import co.brivarix.ui.destination.DestinationScreenKt;
import co.brivarix.ui.destination.DestinationViewModel;
import co.brivarix.ui.heatmap.HeatMapScreenKt;
import co.brivarix.ui.heatmap.HeatMapViewModel;
import co.brivarix.ui.home.HomeScreenKt;
import co.brivarix.ui.home.components.content.HomeContentListItemsKt;
import co.brivarix.ui.home.usecases.HomeContentUiState;
import co.brivarix.ui.home.usecases.HomeNotificationUiState;
import co.brivarix.ui.integrations.IntegrationAuthCallbackViewModel;
import co.brivarix.ui.integrations.strava.StravaOnboardingScreensKt;
import co.brivarix.ui.integrations.strava.StravaOnboardingViewModel;
import co.brivarix.ui.map.MapViewModel;
import co.brivarix.ui.navigation.AppRoute;
import co.brivarix.ui.rides.JourneysScreenKt;
import co.brivarix.ui.rides.RidesUiState;
import co.brivarix.ui.riding.components.EditRouteModalBottomSheetKt;
import co.brivarix.ui.riding.viewmodels.EditRouteUiState;
import co.brivarix.ui.route.components.PlanRouteTrafficModalBottomSheetKt;
import co.brivarix.ui.route.gpximport.GpxImportModeDialogKt;
import co.brivarix.ui.route.viewmodels.PlanRouteAutoRouteUiState;
import co.brivarix.ui.settings.SettingsScreenKt;
import co.brivarix.ui.settings.device.DeviceSettingsRouteKt;
import co.brivarix.ui.settings.device.DeviceSettingsViewModel;
import co.brivarix.ui.theme.BeelineColors;
import co.brivarix.ui.theme.BeelineDimensions;
import co.brivarix.ui.theme.BeelineElevation;
import co.brivarix.ui.theme.BeelineShapes;
import co.brivarix.ui.theme.BeelineThemeKt;
import co.brivarix.ui.theme.BeelineTypography;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

// Recompose lambda that re-invokes one of several composables, selected by kind, with its captured arguments.
public final class ComposableRouteLambda implements d54 {
    /**
     * Kinds 0 to 13 have their own case; any other value, including a negative one, falls to the
     * Strava onboarding route.
     */
    public final int kind;
    /**
     * The meaning of each slot depends on kind; for example, case 7 reads arg0 as a String and
     * arg2 as an Availability.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    /**
     * The two captured masks go unchanged to every case, right after the six slots.
     */
    public final int changed;
    public final int changed1;

    /**
     * The constructor takes kind last, after both masks, and stores every slot exactly as given.
     */
    public ComposableRouteLambda(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int changed, int changed1, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * composer is cast to qq1, and changedFlags must be a boxed Integer because every case unboxes
     * it; the replayed call's result is returned as is.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        int changed = this.changed;
        int changed1 = this.changed1;
        Object arg5 = this.arg5;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        switch (this.kind) {
            case 0:
                // arg0 to arg4 hold colors, typography, dimensions, elevation and shapes, and arg5
                // is a d54, the same lambda type this class implements.
                return BeelineThemeKt.themeWithArguments(
                        (BeelineColors) arg0,
                        (BeelineTypography) arg1,
                        (BeelineDimensions) arg2,
                        (BeelineElevation) arg3,
                        (BeelineShapes) arg4,
                        (d54) arg5,
                        changed,
                        changed1,
                        (qq1) composer,
                        ((Integer) changedFlags).intValue()
                );
            // Destination and heat map cases take the same shape: three callbacks, a Modifier,
            // a screen view model and a shared MapViewModel.
            case 1:
                return DestinationScreenKt.destinationRouteComposable(
                        (Function0) arg0,
                        (Function0) arg1,
                        (Function0) arg2,
                        (Modifier) arg3,
                        (DestinationViewModel) arg4,
                        (MapViewModel) arg5,
                        changed,
                        changed1,
                        (qq1) composer,
                        ((Integer) changedFlags).intValue()
                );
            case 2:
                // Function0 and p44 callbacks alternate in arg0 to arg3, then the view model sits
                // in arg4 and the Modifier in arg5.
                return DeviceSettingsRouteKt.invokeDeviceSettingsRoute(
                        (Function0) arg0,
                        (p44) arg1,
                        (Function0) arg2,
                        (p44) arg3,
                        (DeviceSettingsViewModel) arg4,
                        (Modifier) arg5,
                        changed,
                        changed1,
                        (qq1) composer,
                        ((Integer) changedFlags).intValue()
                );
            case 3:
                // arg0 is the edit-route UI state and arg1 to arg4 are all Function0, so callbacks
                // in the wrong order still cast and run, each bound to another action.
                return EditRouteModalBottomSheetKt.editRouteModalBottomSheetWithArgs(
                        (EditRouteUiState) arg0,
                        (Function0) arg1,
                        (Function0) arg2,
                        (Function0) arg3,
                        (Function0) arg4,
                        (Modifier) arg5,
                        changed,
                        changed1,
                        (qq1) composer,
                        ((Integer) changedFlags).intValue()
                );
            // Here the Modifier sits in arg3 and a String in arg4, unlike most cases, where the
            // Modifier is arg5.
            case 4:
                // The layout starts like case 2, with a p44 in arg1, but the view model moves to
                // arg5.
                return EmailSignUpScreenKt.updateRoute(
                        (Function0) arg0,
                        (p44) arg1,
                        (Function0) arg2,
                        (Modifier) arg3,
                        (String) arg4,
                        (EmailSignUpViewModel) arg5,
                        changed,
                        changed1,
                        (qq1) composer,
                        ((Integer) changedFlags).intValue()
                );
            // The only case with the Modifier in arg0 and no view model.
            case 5:
                // arg1 is an it4, arg2 a NavigationMode and arg3 a p44, and the last two slots are
                // Function0 callbacks.
                return GpxImportModeDialogKt.updateGpxImportModeDialog(
                        (Modifier) arg0,
                        (it4) arg1,
                        (NavigationMode) arg2,
                        (p44) arg3,
                        (Function0) arg4,
                        (Function0) arg5,
                        changed,
                        changed1,
                        (qq1) composer,
                        ((Integer) changedFlags).intValue()
                );
            case 6:
                // This differs from case 1 only in the callee and in arg4 holding a
                // HeatMapViewModel.
                return HeatMapScreenKt.heatMapRouteRecompose(
                        (Function0) arg0,
                        (Function0) arg1,
                        (Function0) arg2,
                        (Modifier) arg3,
                        (HeatMapViewModel) arg4,
                        (MapViewModel) arg5,
                        changed,
                        changed1,
                        (qq1) composer,
                        ((Integer) changedFlags).intValue()
                );
            case 7:
                // The String in arg0 comes before the Modifier in arg1, and arg2 holds an
                // Availability ahead of three Function0 callbacks.
                return HomeContentListItemsKt.renderHomeRouteItem(
                        (String) arg0,
                        (Modifier) arg1,
                        (Availability) arg2,
                        (Function0) arg3,
                        (Function0) arg4,
                        (Function0) arg5,
                        changed,
                        changed1,
                        (qq1) composer,
                        ((Integer) changedFlags).intValue()
                );
            case 8:
                // Two UI states lead, notification state then content state, followed by three p44
                // callbacks and the Modifier.
                return HomeScreenKt.homeScreenRecompose(
                        (HomeNotificationUiState) arg0,
                        (HomeContentUiState) arg1,
                        (p44) arg2,
                        (p44) arg3,
                        (p44) arg4,
                        (Modifier) arg5,
                        changed,
                        changed1,
                        (qq1) composer,
                        ((Integer) changedFlags).intValue()
                );
            case 9:
                // journeysList and journeysScreen in case 10 share RidesUiState, three p44 slots
                // and the Modifier; only arg1 differs, a String here and a Function0 there.
                return JourneysScreenKt.journeysList(
                        (RidesUiState) arg0,
                        (String) arg1,
                        (p44) arg2,
                        (p44) arg3,
                        (p44) arg4,
                        (Modifier) arg5,
                        changed,
                        changed1,
                        (qq1) composer,
                        ((Integer) changedFlags).intValue()
                );
            case 10:
                // This replays the full screen, with the same layout as case 9 apart from arg1.
                return JourneysScreenKt.journeysScreen(
                        (RidesUiState) arg0,
                        (Function0) arg1,
                        (p44) arg2,
                        (p44) arg3,
                        (p44) arg4,
                        (Modifier) arg5,
                        changed,
                        changed1,
                        (qq1) composer,
                        ((Integer) changedFlags).intValue()
                );
            case 11:
                // arg0 is the auto-route UI state and arg2 is the only p44, while arg1, arg3 and
                // arg4 are Function0.
                return PlanRouteTrafficModalBottomSheetKt.trafficSheetUpdate(
                        (PlanRouteAutoRouteUiState) arg0,
                        (Function0) arg1,
                        (p44) arg2,
                        (Function0) arg3,
                        (Function0) arg4,
                        (Modifier) arg5,
                        changed,
                        changed1,
                        (qq1) composer,
                        ((Integer) changedFlags).intValue()
                );
            case 12:
                // arg1 and arg2 are both PointGroup, so swapping them still casts; the Modifier is
                // in arg3 and a p44 in arg5.
                return RouteRestrictionOptionsKt.restartRouteRestrictionOptions(
                        (ActivityType) arg0,
                        (PointGroup) arg1,
                        (PointGroup) arg2,
                        (Modifier) arg3,
                        (Function0) arg4,
                        (p44) arg5,
                        changed,
                        changed1,
                        (qq1) composer,
                        ((Integer) changedFlags).intValue()
                );
            case 13:
                // The Modifier in arg1 sits among three ErrorMessage slots, and arg4 is passed as
                // an Integer object without unboxing, so a null would pass the cast.
                return SettingsScreenKt.settingsScreenRecompose(
                        (ErrorMessage) arg0,
                        (Modifier) arg1,
                        (ErrorMessage) arg2,
                        (ErrorMessage) arg3,
                        (Integer) arg4,
                        (SettingsEntry) arg5,
                        changed,
                        changed1,
                        (qq1) composer,
                        ((Integer) changedFlags).intValue()
                );
            default:
                // arg2 must be the integration auth callback view model and arg4 an
                // AppRoute.StravaOnboarding route object.
                return StravaOnboardingScreensKt.recomposeStravaOnboardingRoute(
                        (Function0) arg0,
                        (Function0) arg1,
                        (IntegrationAuthCallbackViewModel) arg2,
                        (Modifier) arg3,
                        (AppRoute.StravaOnboarding) arg4,
                        (StravaOnboardingViewModel) arg5,
                        changed,
                        changed1,
                        (qq1) composer,
                        ((Integer) changedFlags).intValue()
                );
        }
    }
}
