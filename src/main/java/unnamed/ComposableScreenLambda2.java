/*
 * Two-argument callback that calls one of 30 functions with arguments captured at construction.
 * caseIndex picks the branch inside invoke; firstArg, secondArg and thirdArg are untyped slots
 * whose types depend on that branch, and the two ints are forwarded with them. invoke receives the
 * Composer and an Integer, casts them and passes everything to the chosen function, so the
 * constructor used must put each value in the slot its branch reads or invoke fails with a
 * ClassCastException. Any index outside 0 to 28 runs the default branch.
 */
package unnamed;

import co.brivarix.ui.account.email.ChangeEmailScreenKt;
import co.brivarix.ui.account.email.ChangeEmailViewModel;
import co.brivarix.ui.account.login.EmailLogInScreenKt;
import co.brivarix.ui.account.login.EmailLoginScreenUiState;
import co.brivarix.ui.common.dialogs.options.OptionsDialogViewModel;
import co.brivarix.ui.common.dialogs.options.TutorialOption;
import co.brivarix.ui.common.dialogs.options.composables.OptionsItemsKt;
import co.brivarix.ui.common.gpx.GpxExportUiState;
import co.brivarix.ui.common.gpx.GpxProgressCardKt;
import co.brivarix.ui.common.gpx.GpxProgressType;
import co.brivarix.ui.device.PairingScreenKt;
import co.brivarix.ui.heartrate.HeartRateMonitorScreenKt;
import co.brivarix.ui.heatmap.HeatMapNavigationEntryKt;
import co.brivarix.ui.home.HomeScreenKt;
import co.brivarix.ui.home.HomeViewModel;
import co.brivarix.ui.home.components.header.HomeHeaderKt;
import co.brivarix.ui.home.components.header.components.DeviceStatusViewKt;
import co.brivarix.ui.home.components.overlay.GpxExportContentKt;
import co.brivarix.ui.home.usecases.HomeHeaderUiState;
import co.brivarix.ui.navigation.AppNavState;
import co.brivarix.ui.navigation.AppRoute;
import co.brivarix.ui.navigation.AppScaffoldKt;
import co.brivarix.ui.nps.NpsSurveyOverlayKt;
import co.brivarix.ui.onboarding.marketing.JourneyTypeScreenKt;
import co.brivarix.ui.onboarding.marketing.JourneyTypeUiState;
import co.brivarix.ui.onboarding.marketing.JourneyTypeViewModel;
import co.brivarix.ui.onboarding.navigation.NavigationOnboardingDialogKt;
import co.brivarix.ui.onboarding.navigation.NavigationOnboardingViewModel;
import co.brivarix.ui.onboarding.navigation.OrientationSelectionScreenKt;
import co.brivarix.ui.plus.PlusNotificationKt;
import co.brivarix.ui.plus.PlusNotificationUiState;
import co.brivarix.ui.ride.RideSummaryViewModel;
import co.brivarix.ui.ride.options.RideSummaryOptionsDialogKt;
import co.brivarix.ui.rides.JourneyItemUiState;
import co.brivarix.ui.rides.JourneysScreenKt;
import co.brivarix.ui.route.components.PlanRouteDistancePickerKt;
import co.brivarix.ui.route.components.PlanRouteOnboardingTooltipKt;
import co.brivarix.ui.route.viewmodels.FirstUseTooltipUiState;
import co.brivarix.ui.route.viewmodels.GenerateDistanceUiState;
import co.brivarix.ui.settings.device.tools.DeviceTestToolScreenKt;
import co.brivarix.ui.settings.device.tools.DeviceTestToolViewModel;
import co.brivarix.ui.settings.firmware.DeviceFirmwareVersionsRouteKt;
import co.brivarix.ui.settings.firmware.DeviceFirmwareVersionsViewModel;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

/**
 * Implements Function2 so it can be passed where a two-argument callback is expected; in every
 * branch the first argument must be a Composer and the second an Integer.
 */
public final class ComposableScreenLambda2 implements Function2 {
    /**
     * Read once per invoke; values 0 to 28 each have their own case, and anything else goes to the
     * default case.
     */
    public final int caseIndex;
    /**
     * Read with a different type per case, for example a Function1 in case 24 and a
     * PlusNotificationUiState in case 28.
     */
    public final Object firstArg;
    /**
     * Holds the Modifier in most cases, but a ComposableLambda in case 20 and an
     * OptionsDialogViewModel in the default case.
     */
    public final Object secondArg;
    /**
     * Its type depends on the case: often a Function0, a view model or a UI state.
     */
    public final Object thirdArg;
    /**
     * Passed to every target; in cases 0 and 3 it is first ORed with 1 and run through
     * RecomposeScopeImplKt.updateChangedFlags, while in case 20 it goes through unchanged as
     * renderBlock's second argument.
     */
    public final int changedBits;
    /**
     * Passed through as-is to every target except in case 20, where it is the value ORed with 1
     * and converted by updateChangedFlags.
     */
    public final int defaultBits;

    /**
     * Fixes caseIndex at 20 and stores the values where case 20 reads them: o in firstArg, the
     * ContentScope in thirdArg and the ComposableLambda in secondArg.
     */
    public ComposableScreenLambda2(final Object o, final int n, final ContentScope o2, final ComposableLambda composition, final int n2) {
        this.caseIndex = 20;
        this.firstArg = o;
        this.changedBits = n;
        this.thirdArg = o2;
        this.secondArg = composition;
        this.defaultBits = n2;
    }

    /**
     * Stores the Function1 in firstArg and the modifier in secondArg, matching the cases that
     * read a Function1 from firstArg.
     */
    public ComposableScreenLambda2(final Modifier modifier, final Object thirdArg, final Function1 secondArg, final int changedBits, final int defaultBits, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.secondArg = modifier;
        this.thirdArg = thirdArg;
        this.firstArg = secondArg;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Puts the Modifier in secondArg and, unlike the constructor above, takes the firstArg value
     * second and stores the SerializerFactory2 in thirdArg.
     */
    public ComposableScreenLambda2(final Modifier modifier, final Object firstArg, final SerializerFactory2 thirdArg, final int changedBits, final int defaultBits, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.secondArg = modifier;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Takes the ints first; the Modifier goes to secondArg, and firstArg and thirdArg keep their
     * own names.
     */
    public ComposableScreenLambda2(final int changedBits, final int defaultBits, final int caseIndex, final Modifier modifier, final Object firstArg, final Object thirdArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = modifier;
        this.thirdArg = thirdArg;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fits cases that read a Function1 from firstArg, a Modifier from secondArg and a state or
     * view model from thirdArg, such as 14, 16 and 18.
     */
    public ComposableScreenLambda2(final Object thirdArg, final Function1 firstArg, final Modifier secondArg, final int changedBits, final int defaultBits, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fits cases that keep a Function0 in thirdArg, such as 25, 27 and the default case.
     */
    public ComposableScreenLambda2(final Object firstArg, final Function0 thirdArg, final Object secondArg, final int changedBits, final int defaultBits, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int caseIndex = this.caseIndex;
        final int changedBits = this.changedBits;
        final Unit unit = Unit.INSTANCE;
        final Object firstArg = this.firstArg;
        final Object secondArg = this.secondArg;
        final Object thirdArg = this.thirdArg;
        switch (caseIndex) {
            default: {
                // Reached for any caseIndex not listed below; reads a RideSummaryViewModel from
                // firstArg, a Function0 from thirdArg and an OptionsDialogViewModel from
                // secondArg.
                return RideSummaryOptionsDialogKt.recomposeOptionsDialog((RideSummaryViewModel) firstArg, (Function0) thirdArg, (OptionsDialogViewModel) secondArg, changedBits, defaultBits, (Composer) o, (Integer) o2);
            }
            case 28: {
                return PlusNotificationKt.recomposePlusNotification((PlusNotificationUiState) firstArg, (Modifier) secondArg, (Function0) thirdArg, changedBits, defaultBits, (Composer) o, (Integer) o2);
            }
            case 27: {
                return PlanRouteOnboardingTooltipKt.invokeOnboardingTooltip((FirstUseTooltipUiState) firstArg, (Function0) thirdArg, (Modifier) secondArg, changedBits, defaultBits, (Composer) o, (Integer) o2);
            }
            case 26: {
                // The argument order differs from the slot order: secondArg (Modifier) first, then
                // thirdArg (GenerateDistanceUiState), then firstArg (Function1).
                return PlanRouteDistancePickerKt.restartPlanRouteDistancePicker((Modifier) secondArg, (GenerateDistanceUiState) thirdArg, (Function1) firstArg, changedBits, defaultBits, (Composer) o, (Integer) o2);
            }
            case 25: {
                // firstArg carries an Integer here, not a state object.
                return PairingScreenKt.errorNotificationContent((Integer) firstArg, (Function0) thirdArg, (Modifier) secondArg, changedBits, defaultBits, (Composer) o, (Integer) o2);
            }
            case 24: {
                return OrientationSelectionScreenKt.recomposeScreen((Function1) firstArg, (Function0) thirdArg, (Modifier) secondArg, changedBits, defaultBits, (Composer) o, (Integer) o2);
            }
            case 23: {
                return OptionsItemsKt.invokeTutorialItem((TutorialOption) firstArg, (Modifier) secondArg, (Function0) thirdArg, changedBits, defaultBits, (Composer) o, (Integer) o2);
            }
            case 22: {
                // thirdArg must be a ComposableLambda in this case.
                return NpsSurveyOverlayKt.npsSurveyCardEntry((Function0) firstArg, (Modifier) secondArg, (ComposableLambda) thirdArg, changedBits, defaultBits, (Composer) o, (Integer) o2);
            }
            case 21: {
                return NavigationOnboardingDialogKt.NavigationOnboardingDialogComposable((Function0) firstArg, (Modifier) secondArg, (NavigationOnboardingViewModel) thirdArg, changedBits, defaultBits, (Composer) o, (Integer) o2);
            }
            case 20: {
                final ContentScope contentScope = (ContentScope) thirdArg;
                final ComposableLambda composition = (ComposableLambda) secondArg;
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                // Example: defaultBits 4 becomes 5 after the OR, before updateChangedFlags
                // converts it.
                final int flags = RecomposeScopeImplKt.updateChangedFlags(defaultBits | 0x1);
                // changedBits is passed here as a plain int argument next to firstArg, not as
                // flags.
                DurationFactory.renderBlock(firstArg, changedBits, contentScope, composition, composer, flags);
                return unit;
            }
            case 19: {
                return JourneysScreenKt.journeyItem((Modifier) secondArg, (JourneyItemUiState) firstArg, (Function0) thirdArg, changedBits, defaultBits, (Composer) o, (Integer) o2);
            }
            case 18: {
                final ActivityType optional = (ActivityType) thirdArg;
                final Function1 function = (Function1) firstArg;
                final Modifier chainableOp = (Modifier) secondArg;
                final Composer composer = (Composer) o;
                final int intValue = (Integer) o2;
                // Same call shape as the other cases, with the casts pulled into locals and the
                // Integer unboxed to int.
                return JourneysScreenKt.journeyFilter(optional, function, chainableOp, changedBits, defaultBits, composer, intValue);
            }
            case 17: {
                return JourneyTypeScreenKt.updateJourneyTypeRoute((Function1) firstArg, (Modifier) secondArg, (JourneyTypeViewModel) thirdArg, changedBits, defaultBits, (Composer) o, (Integer) o2);
            }
            case 16: {
                return JourneyTypeScreenKt.updateJourneyTypeScreen((JourneyTypeUiState) thirdArg, (Function1) firstArg, (Modifier) secondArg, changedBits, defaultBits, (Composer) o, (Integer) o2);
            }
            case 15: {
                return HomeScreenKt.renderHomeScreen((Function1) firstArg, (Modifier) secondArg, (HomeViewModel) thirdArg, changedBits, defaultBits, (Composer) o, (Integer) o2);
            }
            case 14: {
                return HomeHeaderKt.homeHeaderContent((HomeHeaderUiState) thirdArg, (Function1) firstArg, (Modifier) secondArg, changedBits, defaultBits, (Composer) o, (Integer) o2);
            }
            case 13: {
                // firstArg is an AppNavState and thirdArg an OptionsDialogViewModel, the view
                // model type the default case reads from secondArg.
                return HeatMapNavigationEntryKt.invokeHeatMapEntry((AppNavState) firstArg, (Modifier) secondArg, (OptionsDialogViewModel) thirdArg, changedBits, defaultBits, (Composer) o, (Integer) o2);
            }
            case 12: {
                return HeartRateMonitorScreenKt.scanResultRowContent((ScanResult) firstArg, (Function0) thirdArg, (Modifier) secondArg, changedBits, defaultBits, (Composer) o, (Integer) o2);
            }
            case 11: {
                return GpxProgressCardKt.invokeGpxProgressCard((Modifier) secondArg, (GpxProgressType) firstArg, (Function0) thirdArg, changedBits, defaultBits, (Composer) o, (Integer) o2);
            }
            case 10: {
                return GpxExportContentKt.recomposeGpxExportContent((GpxExportUiState) thirdArg, (Function1) firstArg, (Modifier) secondArg, changedBits, defaultBits, (Composer) o, (Integer) o2);
            }
            case 9: {
                return EmailLogInScreenKt.updateEmailLoginScreen((EmailLoginScreenUiState) thirdArg, (Function1) firstArg, (Modifier) secondArg, changedBits, defaultBits, (Composer) o, (Integer) o2);
            }
            case 8: {
                // firstArg is a PointGroup here; case 7 calls another function from the same file,
                // with a view model in thirdArg.
                return DeviceTestToolScreenKt.screenRecompose((PointGroup) firstArg, (Function0) thirdArg, (Modifier) secondArg, changedBits, defaultBits, (Composer) o, (Integer) o2);
            }
            case 7: {
                return DeviceTestToolScreenKt.routeRecompose((Function0) firstArg, (Modifier) secondArg, (DeviceTestToolViewModel) thirdArg, changedBits, defaultBits, (Composer) o, (Integer) o2);
            }
            case 6: {
                return DeviceStatusViewKt.renderDeviceStatus((Modifier) secondArg, (DeviceStatusState) thirdArg, (Function1) firstArg, changedBits, defaultBits, (Composer) o, (Integer) o2);
            }
            case 5: {
                return DeviceFirmwareVersionsRouteKt.recomposeRoute((Function0) firstArg, (Modifier) secondArg, (DeviceFirmwareVersionsViewModel) thirdArg, changedBits, defaultBits, (Composer) o, (Integer) o2);
            }
            case 4: {
                return ChangeEmailScreenKt.composeChangeEmailRoute((Function0) firstArg, (Modifier) secondArg, (ChangeEmailViewModel) thirdArg, changedBits, defaultBits, (Composer) o, (Integer) o2);
            }
            case 3: {
                final Modifier chainableOp = (Modifier) secondArg;
                final ScopeHolder scopeHolder = (ScopeHolder) firstArg;
                final ComposableLambda composition = (ComposableLambda) thirdArg;
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                // Unlike case 20, the flags come from changedBits, and defaultBits is passed last.
                FlowKt.collectFlow(chainableOp, scopeHolder, composition, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 0x1), defaultBits);
                return unit;
            }
            case 2: {
                // firstArg and thirdArg both hold Function2 callbacks here.
                return AppScaffoldKt.AppScaffoldContent((Modifier) secondArg, (Function2) firstArg, (Function2) thirdArg, changedBits, defaultBits, (Composer) o, (Integer) o2);
            }
            case 1: {
                // thirdArg holds an AppRoute.Tab.
                return AppScaffoldKt.AppBottomBarEntry((AppRoute.Tab) thirdArg, (Function1) firstArg, (Modifier) secondArg, changedBits, defaultBits, (Composer) o, (Integer) o2);
            }
            case 0: {
                final Function1 function = (Function1) firstArg;
                final Modifier chainableOp = (Modifier) secondArg;
                final Function1 function1 = (Function1) thirdArg;
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                // Same flag handling as case 3, with Function1 values taken from both firstArg and
                // thirdArg.
                DelayKt.renderContent(function, chainableOp, function1, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 0x1), defaultBits);
                return unit;
            }
        }
    }
}
