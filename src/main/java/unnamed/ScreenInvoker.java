/*
 * Stores the arguments for one of many screen-level composable calls and makes that call later
 * through invoke(composer, value). The kind field picks the target. Each case casts the four
 * argument slots and the composer slot back to the types that target expects, and adds the stored
 * flags. It passes invoke's composer as a UiComposer and, in most cases, value as an int. Typed
 * constructors fix kind themselves, while four generic constructors take it as their last
 * parameter. All fields are final, so every invoke uses the same stored arguments.
 */
package unnamed;

import co.brivarix.ui.account.delete.DeleteAccountConfirmationScreenKt;
import co.brivarix.ui.account.delete.DeleteAccountViewModel;
import co.brivarix.ui.account.password.ResetPasswordScreenKt;
import co.brivarix.ui.account.password.ResetPasswordViewModel;
import co.brivarix.ui.common.dialogs.options.OptionsDialogViewModel;
import co.brivarix.ui.common.views.CalloutKt;
import co.brivarix.ui.destination.DestinationNavigationEntryKt;
import co.brivarix.ui.destination.DestinationUiState;
import co.brivarix.ui.destination.DestinationViewModel;
import co.brivarix.ui.destination.composables.DestinationMapKt;
import co.brivarix.ui.device.PairingHelpScreenKt;
import co.brivarix.ui.heartrate.HeartRateMonitorScreenKt;
import co.brivarix.ui.home.HomeNavigationEntryKt;
import co.brivarix.ui.home.HomeViewModel;
import co.brivarix.ui.home.routes.AllRoutesScreenKt;
import co.brivarix.ui.home.routes.AllRoutesUiState;
import co.brivarix.ui.home.routes.AllRoutesViewModel;
import co.brivarix.ui.integrations.IntegrationAuthCallbackViewModel;
import co.brivarix.ui.integrations.komoot.KomootOnboardingScreensKt;
import co.brivarix.ui.integrations.komoot.KomootOnboardingViewModel;
import co.brivarix.ui.map.MapCameraPaddingState;
import co.brivarix.ui.map.MapViewModel;
import co.brivarix.ui.navigation.AppNavState;
import co.brivarix.ui.navigation.AppRoute;
import co.brivarix.ui.nps.NpsSurveyOverlayKt;
import co.brivarix.ui.onboarding.marketing.MarketingPreferenceScreenKt;
import co.brivarix.ui.onboarding.marketing.MarketingPreferenceViewModel;
import co.brivarix.ui.plus.PlusSignUpScreenKt;
import co.brivarix.ui.plus.PlusSignUpUiState;
import co.brivarix.ui.restriction.BackgroundRestrictedViewModel;
import co.brivarix.ui.restriction.PowerSaverOnViewModel;
import co.brivarix.ui.roadrating.RoadRatingOnboardingScreenKt;
import co.brivarix.ui.roadrating.RoadRatingUiState;
import co.brivarix.ui.route.PlanRouteViewModel;
import co.brivarix.ui.route.components.PlanRouteOverviewCardKt;
import co.brivarix.ui.route.components.bottomSheet.routeDetails.ElevationChartUiState;
import co.brivarix.ui.route.components.bottomSheet.routeDetails.RouteDetailsExpandedKt;
import co.brivarix.ui.route.options.RouteOptionsDialogKt;
import co.brivarix.ui.route.viewmodels.PlanRouteOverviewViewModel;
import co.brivarix.ui.settings.SettingsNavigationEntryKt;
import co.brivarix.ui.settings.SettingsSectionScreenKt;
import co.brivarix.ui.settings.SettingsViewModel;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

public final class ScreenInvoker implements BiCallable {
    public final int kind;
    /**
     * invoke passes this slot as the Modifier argument in every case except 20. The UiComposer
     * itself arrives as invoke's first parameter.
     */
    public final Object composer;
    /**
     * The slots are positional only, and each case decides which target parameter a slot fills.
     * For example, case 1 passes secondArg before firstArg.
     */
    public final Object firstArg;
    public final Object secondArg;
    /**
     * changedFlags and defaultFlags are forwarded as the target's own two int parameters, except
     * in cases 3 and 8, which fold one of them into the final update flag.
     */
    public final int changedFlags;
    public final Object thirdArg;
    public final Object fourthArg;
    public final int defaultFlags;

    /**
     * This constructor and the three after it take kind as their last int, with changedFlags and
     * defaultFlags from the two ints before it. Java picks among them by the static argument
     * types, and the first three store their Modifier-typed parameter, wherever it sits, in
     * composer.
     */
    public ScreenInvoker(Modifier chainableOp, Object obj, Object obj2, Object obj3, ContentLambda contentLambda, int i, int i2, int i3) {
        this.kind = i3;
        this.composer = chainableOp;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = contentLambda;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    public ScreenInvoker(Object obj, Object obj2, Modifier chainableOp, Object obj3, Object obj4, int i, int i2, int i3) {
        this.kind = i3;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.composer = chainableOp;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    public ScreenInvoker(Object obj, Object obj2, Object obj3, Modifier chainableOp, Binding binding, int i, int i2, int i3) {
        this.kind = i3;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.composer = chainableOp;
        this.fourthArg = binding;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * This is the only constructor whose composer parameter is typed Object, so it can store the
     * OptionsDialogViewModel that case 20 casts that slot to.
     */
    public ScreenInvoker(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2, int i3) {
        this.kind = i3;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
        this.composer = obj5;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Typed constructors hard-code kind and put each parameter in the slot that their case reads.
     * Here the Function0 goes to firstArg and the first Callback3 to secondArg, so case 1 calls
     * its target in this constructor's parameter order.
     */
    public ScreenInvoker(Callback3 callback3, Function0 function0, Callback3 callback32, Modifier chainableOp, AllRoutesViewModel allRoutesViewModel, int i, int i2) {
        this.kind = 1;
        this.secondArg = callback3;
        this.firstArg = function0;
        this.thirdArg = callback32;
        this.composer = chainableOp;
        this.fourthArg = allRoutesViewModel;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * For kind 17 the String is stored in firstArg, but case 17 passes it fourth, after the
     * Modifier, which mirrors this constructor's parameter order.
     */
    public ScreenInvoker(Callback3 callback3, Callback3 callback32, Modifier chainableOp, String str, ResetPasswordViewModel resetPasswordViewModel, int i, int i2) {
        this.kind = 17;
        this.secondArg = callback3;
        this.thirdArg = callback32;
        this.composer = chainableOp;
        this.firstArg = str;
        this.fourthArg = resetPasswordViewModel;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Case 5 also calls in this constructor's parameter order, so the Callback3 kept in secondArg
     * is passed last, after the Modifier.
     */
    public ScreenInvoker(DestinationUiState destinationUiState, MapViewModel mapViewModel, MapCameraPaddingState mapCameraPaddingState, Modifier chainableOp, Callback3 callback3, int i, int i2) {
        this.kind = 5;
        this.firstArg = destinationUiState;
        this.thirdArg = mapViewModel;
        this.fourthArg = mapCameraPaddingState;
        this.composer = chainableOp;
        this.secondArg = callback3;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * For kind 16 the first Function0 goes to thirdArg and the Callback3 to secondArg. Case 16
     * passes thirdArg before secondArg, so the call again follows this constructor's parameter
     * order.
     */
    public ScreenInvoker(PlusSignUpUiState plusSignUpUiState, Function0 function0, Callback3 callback3, Function0 function02, Modifier chainableOp, int i, int i2) {
        this.kind = 16;
        this.firstArg = plusSignUpUiState;
        this.thirdArg = function0;
        this.secondArg = callback3;
        this.fourthArg = function02;
        this.composer = chainableOp;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * For kind 10 the Modifier comes second, right after AppNavState, which is where case 10
     * forwards it.
     */
    public ScreenInvoker(AppNavState appNavState, Modifier chainableOp, HomeViewModel homeViewModel, BackgroundRestrictedViewModel backgroundRestrictedViewModel, PowerSaverOnViewModel powerSaverOnViewModel, int i, int i2) {
        this.kind = 10;
        this.firstArg = appNavState;
        this.composer = chainableOp;
        this.secondArg = homeViewModel;
        this.thirdArg = backgroundRestrictedViewModel;
        this.fourthArg = powerSaverOnViewModel;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Kind 22 has no case of its own, so invoke sends it to the default branch. The Modifier-typed
     * parameter navEvent fills the composer slot.
     */
    public ScreenInvoker(SettingsViewModel viewModel, Modifier navEvent, Function0 showAppDiagnostics, Callback3 onItemClick, Function0 navigateBack, int i, int i2) {
        this.kind = 22;
        this.firstArg = viewModel;
        this.composer = navEvent;
        this.thirdArg = showAppDiagnostics;
        this.secondArg = onItemClick;
        this.fourthArg = navigateBack;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * For kind 8, changedFlags comes from the int between alignment and overflow, and case 8
     * forwards it in that same position. defaultFlags comes from the last int.
     */
    public ScreenInvoker(Modifier chainableOp, LayoutArrangement arrangement, LayoutAlignment alignment, int i, LayoutOverflow overflow, LayoutContent content, int i2) {
        this.kind = 8;
        this.composer = chainableOp;
        this.firstArg = arrangement;
        this.secondArg = alignment;
        this.changedFlags = i;
        this.thirdArg = overflow;
        this.fourthArg = content;
        this.defaultFlags = i2;
    }

    /**
     * For kind 7 the two ints become changedFlags and defaultFlags. Case 7 forwards both as
     * ordinary arguments and builds its final update flag separately.
     */
    public ScreenInvoker(Modifier chainableOp, LayoutArrangement arrangement, LayoutAlignment alignment, LayoutOptions options, int i, int i2, LayoutContent content, int i3) {
        this.kind = 7;
        this.composer = chainableOp;
        this.firstArg = arrangement;
        this.secondArg = alignment;
        this.thirdArg = options;
        this.changedFlags = i;
        this.defaultFlags = i2;
        this.fourthArg = content;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        // The kinds fixed by typed constructors are 1, 5, 7, 8, 10, 16, 17 and 22. Every other
        // case is reached only through the generic constructors, which take kind as a parameter.
        switch (this.kind) {
            case 0:
                return AllRoutesScreenKt.recomposeAllRoutesContent((AllRoutesUiState) this.firstArg, (Callback3) this.secondArg, (Callback3) this.thirdArg, (Callback3) this.fourthArg, (Modifier) this.composer, this.changedFlags, this.defaultFlags, (UiComposer) composer, ((Integer) value).intValue());
            case 1:
                return AllRoutesScreenKt.recomposeAllRoutesScreen((Callback3) this.secondArg, (Function0) this.firstArg, (Callback3) this.thirdArg, (Modifier) this.composer, (AllRoutesViewModel) this.fourthArg, this.changedFlags, this.defaultFlags, (UiComposer) composer, ((Integer) value).intValue());
            case 2:
                return CalloutKt.recomposeCallout((String) this.firstArg, (String) this.secondArg, (Modifier) this.composer, (Function0) this.thirdArg, (ContentBlock) this.fourthArg, this.changedFlags, this.defaultFlags, (UiComposer) composer, ((Integer) value).intValue());
            case 3:
                ((Integer) value).intValue();
                CarouselScreenKt.recomposeCarousel((Modifier) this.composer, (RouteDetailsState) this.firstArg, (StatsCallback) this.secondArg, (ActionCallback) this.thirdArg, (ContentBlock) this.fourthArg, (UiComposer) composer, SessionHelper.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return UnitValue.INSTANCE;
            case 4:
                return DeleteAccountConfirmationScreenKt.DeleteAccountConfirmationRouteEntry((Function0) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, (Modifier) this.composer, (DeleteAccountViewModel) this.fourthArg, this.changedFlags, this.defaultFlags, (UiComposer) composer, ((Integer) value).intValue());
            case 5:
                return DestinationMapKt.updateDestinationMap((DestinationUiState) this.firstArg, (MapViewModel) this.thirdArg, (MapCameraPaddingState) this.fourthArg, (Modifier) this.composer, (Callback3) this.secondArg, this.changedFlags, this.defaultFlags, (UiComposer) composer, ((Integer) value).intValue());
            case 6:
                return DestinationNavigationEntryKt.recomposeDestinationEntry((AppRoute.Destination) this.firstArg, (AppNavState) this.secondArg, (Modifier) this.composer, (OptionsDialogViewModel) this.thirdArg, (DestinationViewModel) this.fourthArg, this.changedFlags, this.defaultFlags, (UiComposer) composer, ((Integer) value).intValue());
            case 7:
                ((Integer) value).intValue();
                // Case 7 takes its final update flag from a fixed constant, while the stored flags
                // are passed as ordinary arguments before the content.
                SessionHelper.layoutWithOptions((Modifier) this.composer, (LayoutArrangement) this.firstArg, (LayoutAlignment) this.secondArg, (LayoutOptions) this.thirdArg, this.changedFlags, this.defaultFlags, (LayoutContent) this.fourthArg, (UiComposer) composer, SessionHelper.updateChangedFlags(1597441));
                return UnitValue.INSTANCE;
            case 8:
                ((Integer) value).intValue();
                // Case 8 mirrors case 3 but sets the lowest bit in defaultFlags instead, so 6
                // becomes 7 before updateChangedFlags.
                SessionHelper.layoutWithOverflow((Modifier) this.composer, (LayoutArrangement) this.firstArg, (LayoutAlignment) this.secondArg, this.changedFlags, (LayoutOverflow) this.thirdArg, (LayoutContent) this.fourthArg, (UiComposer) composer, SessionHelper.updateChangedFlags(this.defaultFlags | 1));
                return UnitValue.INSTANCE;
            case 9:
                return HeartRateMonitorScreenKt.pairedSectionContent((String) this.firstArg, (PairedDevice) this.secondArg, (Integer) this.thirdArg, (Function0) this.fourthArg, (Modifier) this.composer, this.changedFlags, this.defaultFlags, (UiComposer) composer, ((Integer) value).intValue());
            case 10:
                return HomeNavigationEntryKt.recomposeHomeEntry((AppNavState) this.firstArg, (Modifier) this.composer, (HomeViewModel) this.secondArg, (BackgroundRestrictedViewModel) this.thirdArg, (PowerSaverOnViewModel) this.fourthArg, this.changedFlags, this.defaultFlags, (UiComposer) composer, ((Integer) value).intValue());
            case 11:
                return KomootOnboardingScreensKt.komootOnboardingRouteComposable((Function0) this.firstArg, (IntegrationAuthCallbackViewModel) this.secondArg, (Modifier) this.composer, (AppRoute.KomootOnboarding) this.thirdArg, (KomootOnboardingViewModel) this.fourthArg, this.changedFlags, this.defaultFlags, (UiComposer) composer, ((Integer) value).intValue());
            case 12:
                return MarketingPreferenceScreenKt.recomposeMarketingPreferenceScreen((Function0) this.firstArg, (Callback3) this.secondArg, (Modifier) this.composer, (AppRoute.MarketingPreference) this.thirdArg, (MarketingPreferenceViewModel) this.fourthArg, this.changedFlags, this.defaultFlags, (UiComposer) composer, ((Integer) value).intValue());
            case 13:
                return NpsSurveyOverlayKt.commentStepEntry((String) this.firstArg, (Callback3) this.secondArg, (Function0) this.thirdArg, (Function0) this.fourthArg, (Modifier) this.composer, this.changedFlags, this.defaultFlags, (UiComposer) composer, ((Integer) value).intValue());
            case 14:
                return PairingHelpScreenKt.recomposePairingHelpScreen((Function0) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, (Function0) this.fourthArg, (Modifier) this.composer, this.changedFlags, this.defaultFlags, (UiComposer) composer, ((Integer) value).intValue());
            case 15:
                return PlanRouteOverviewCardKt.invokeWaypointList((Modifier) this.composer, (PlanRouteOverviewViewModel.UiState) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, (Function0) this.fourthArg, this.changedFlags, this.defaultFlags, (UiComposer) composer, ((Integer) value).intValue());
            case 16:
                return PlusSignUpScreenKt.renderPlusSignUpScreen((PlusSignUpUiState) this.firstArg, (Function0) this.thirdArg, (Callback3) this.secondArg, (Function0) this.fourthArg, (Modifier) this.composer, this.changedFlags, this.defaultFlags, (UiComposer) composer, ((Integer) value).intValue());
            case 17:
                return ResetPasswordScreenKt.updateResetPasswordRoute((Callback3) this.secondArg, (Callback3) this.thirdArg, (Modifier) this.composer, (String) this.firstArg, (ResetPasswordViewModel) this.fourthArg, this.changedFlags, this.defaultFlags, (UiComposer) composer, ((Integer) value).intValue());
            case 18:
                return RoadRatingOnboardingScreenKt.invokeRoadRatingScreen((RoadRatingUiState) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, (Function0) this.fourthArg, (Modifier) this.composer, this.changedFlags, this.defaultFlags, (UiComposer) composer, ((Integer) value).intValue());
            case 19:
                return RouteDetailsExpandedKt.invokeRouteElevationDetails((RouteStat) this.firstArg, (RouteStat) this.secondArg, (ElevationChartUiState) this.thirdArg, (String) this.fourthArg, (Modifier) this.composer, this.changedFlags, this.defaultFlags, (UiComposer) composer, ((Integer) value).intValue());
            case 20:
                // In case 20 the composer slot is the dialog view model, and no Modifier is passed
                // to the target.
                return RouteOptionsDialogKt.RouteOptionsDialogRecomposed((PlanRouteViewModel) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, (Function0) this.fourthArg, (OptionsDialogViewModel) this.composer, this.changedFlags, this.defaultFlags, (UiComposer) composer, ((Integer) value).intValue());
            case 21:
                // Case 21 reads the settings section, the nav state and the navigator from the
                // first three slots. No typed constructor sets kind 21.
                AppRoute.SettingsRoute.Section section = (AppRoute.SettingsRoute.Section) this.firstArg;
                AppNavState appNavState = (AppNavState) this.secondArg;
                SectionNavigator navigator = (SectionNavigator) this.thirdArg;
                return SettingsNavigationEntryKt.sectionEntry(section, appNavState, navigator, (Modifier) this.composer, (SettingsViewModel) this.fourthArg, this.changedFlags, this.defaultFlags, (UiComposer) composer, ((Integer) value).intValue());
            // Any kind outside 0 to 21 lands here, including the 22 set by the settings
            // constructor.
            default:
                return SettingsSectionScreenKt.recomposeSettingsSectionScreen((SettingsViewModel) this.firstArg, (Modifier) this.composer, (Function0) this.thirdArg, (Callback3) this.secondArg, (Function0) this.fourthArg, this.changedFlags, this.defaultFlags, (UiComposer) composer, ((Integer) value).intValue());
        }
    }
}
