/*
 * Routes a two-argument Compose callback to one of thirty composable functions, picked by a
 * selector fixed at construction. Each call unpacks the Composer and an Integer flag word from its
 * arguments. It forwards them, together with a stored int, to the chosen function and returns
 * whatever that function returns. Selectors 0 to 28 each name a distinct target; every other
 * selector, including negative ones, reaches renderMotoAnniPreview.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import co.brivarix.ui.common.state.LocationServicesDialogsKt;
import co.brivarix.ui.common.views.notifications.NotificationsKt;
import co.brivarix.ui.common.views.texts.HyperlinkTextKt;
import co.brivarix.ui.device.PairingHelpScreenKt;
import co.brivarix.ui.device.PairingScreenKt;
import co.brivarix.ui.map.composables.MapControlsKt;
import co.brivarix.ui.map.mapbox.lines.LiveTrafficLinesKt;
import co.brivarix.ui.nps.NpsSurveyOverlayKt;
import co.brivarix.ui.onboarding.marketing.JourneyTypeScreenKt;
import co.brivarix.ui.onboarding.marketing.MarketingPreferenceScreenKt;
import co.brivarix.ui.onboarding.navigation.NavigationInstructionScreenKt;
import co.brivarix.ui.onboarding.navigation.OrientationSelectionScreenKt;
import co.brivarix.ui.plus.PlusNotificationKt;
import co.brivarix.ui.plus.PlusSignUpScreenKt;
import co.brivarix.ui.rides.JourneysScreenKt;
import co.brivarix.ui.route.components.PlanRouteOnboardingTooltipKt;
import co.brivarix.ui.route.components.PlanRouteTrafficModalBottomSheetKt;
import co.brivarix.ui.route.components.PlanRouteTypeModalBottomSheetKt;
import co.brivarix.ui.settings.device.InternalDeviceCustomParametersDialogKt;
import co.brivarix.ui.settings.device.legal.LegalAndRegulatoryScreenKt;
import androidx.compose.runtime.Composer;

public final class ComposableScreenInvoker implements Function2 {
    /**
     * Picks the switch branch in invoke: 0 to 28 map to specific functions, and any other value
     * uses the default branch.
     */
    public final int selector;
    /**
     * Passed unchanged as the first argument of every target function, whichever selector is
     * chosen.
     */
    public final int contextValue;

    /**
     * The argument order is reversed relative to the fields: the first parameter becomes
     * contextValue and the second becomes selector. So new ComposableScreenInvoker(7, 3) calls
     * journeysScreenPreview with 7.
     */
    public ComposableScreenInvoker(int i, int i2) {
        this.selector = i2;
        this.contextValue = i;
    }

    /**
     * The first argument must be a Composer and the second exactly an Integer; any other Number
     * type fails the cast with ClassCastException before a target runs. The flag word is forwarded
     * as is, without being changed.
     */
    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        Composer composer = (Composer) obj;
        int changedFlags = ((Integer) obj2).intValue();
        int contextValue = this.contextValue;
        // Several targets come from the same file, so NotificationsKt is reached from selectors 12
        // to 15 and PlusNotificationKt from 25 to 27. Keep existing numbers unchanged when adding
        // cases, because callers pick a target by this value alone.
        switch (i) {
            case 0:
                // Cases 0 and 5 both call a method named previewContent, but in different files,
                // so the class qualifier, not the method name, tells them apart.
                return HyperlinkTextKt.previewContent(contextValue, composer, changedFlags);
            case 1:
                return InternalDeviceCustomParametersDialogKt.recomposeInternalDeviceDialogPreview(contextValue, composer, changedFlags);
            case 2:
                return JourneyTypeScreenKt.recomposeJourneyTypeScreenPreview(contextValue, composer, changedFlags);
            case 3:
                return JourneysScreenKt.journeysScreenPreview(contextValue, composer, changedFlags);
            case 4:
                return JourneysScreenKt.journeyItemPreview(contextValue, composer, changedFlags);
            case 5:
                return LegalAndRegulatoryScreenKt.previewContent(contextValue, composer, changedFlags);
            case 6:
                return LiveTrafficLinesKt.renderLiveTrafficLines(contextValue, composer, changedFlags);
            case 7:
                return LocationServicesDialogsKt.previewEnableLocationServicesDialog(contextValue, composer, changedFlags);
            case 8:
                return LocationServicesDialogsKt.previewAllowLocationPermissionDialog(contextValue, composer, changedFlags);
            case 9:
                return MapControlsKt.invokeMapControlsPreview(contextValue, composer, changedFlags);
            case 10:
                return MarketingPreferenceScreenKt.marketingPreferenceScreenPreview(contextValue, composer, changedFlags);
            case 11:
                return NavigationInstructionScreenKt.invokeNavigationInstructionScreenPreview(contextValue, composer, changedFlags);
            case 12:
                return NotificationsKt.invokeNotificationPreview(contextValue, composer, changedFlags);
            case 13:
                return NotificationsKt.invokeNotificationWithChevronPreview(contextValue, composer, changedFlags);
            case 14:
                return NotificationsKt.invokeNotificationWithRetryPreview(contextValue, composer, changedFlags);
            case 15:
                return NotificationsKt.invokeNotificationWithCrossPreview(contextValue, composer, changedFlags);
            case 16:
                return NpsSurveyOverlayKt.previewScoreStep(contextValue, composer, changedFlags);
            case 17:
                return NpsSurveyOverlayKt.previewCommentStep(contextValue, composer, changedFlags);
            case 18:
                return OrientationSelectionScreenKt.recomposePreview(contextValue, composer, changedFlags);
            case 19:
                return PairingHelpScreenKt.recomposeTitle(contextValue, composer, changedFlags);
            case 20:
                return PairingHelpScreenKt.recomposePairingHelpScreenPreview(contextValue, composer, changedFlags);
            case 21:
                return PairingScreenKt.pairingScreenPreviewContent(contextValue, composer, changedFlags);
            case 22:
                return PlanRouteOnboardingTooltipKt.invokeOnboardingTooltipPreview(contextValue, composer, changedFlags);
            case 23:
                return PlanRouteTrafficModalBottomSheetKt.trafficSheetPreviewUpdate(contextValue, composer, changedFlags);
            case 24:
                return PlanRouteTypeModalBottomSheetKt.renderPlanRouteTypePreview(contextValue, composer, changedFlags);
            case 25:
                return PlusNotificationKt.motoAnniversaryPreviewLambda(contextValue, composer, changedFlags);
            case 26:
                return PlusNotificationKt.veloPreviewLambda(contextValue, composer, changedFlags);
            case 27:
                return PlusNotificationKt.motoPreviewLambda(contextValue, composer, changedFlags);
            case 28:
                return PlusSignUpScreenKt.renderPlusSignUpScreenPreview(contextValue, composer, changedFlags);
            // Catches selector 29 and also any value outside 0 to 28, so a bad selector renders
            // this preview instead of failing.
            default:
                return PlusSignUpScreenKt.renderMotoAnniPreview(contextValue, composer, changedFlags);
        }
    }
}
