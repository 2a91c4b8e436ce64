/*
 * Supplies one of a fixed set of values chosen by an integer index, as a Kotlin Function0. Each
 * invoke switches on the index given at construction and returns the matching value: a Compose
 * preview or no-op callback value, a fresh object, a constant or null.
 */
package unnamed;

import android.graphics.PathMeasure;

import co.brivarix.ui.common.dialogs.options.composables.OptionsDialogScreenKt;
import co.brivarix.ui.common.dialogs.options.composables.OptionsItemsKt;
import co.brivarix.ui.device.PairingHelpScreenKt;
import co.brivarix.ui.device.PairingScreenKt;
import co.brivarix.ui.route.components.PlanRouteErrorCalloutKt;
import co.brivarix.ui.route.components.PlanRouteOnboardingTooltipKt;
import co.brivarix.ui.route.components.PlanRouteOverviewCardKt;

import kotlin.jvm.functions.Function0;

public final class ComposeSupplier implements Function0 {
    /**
     * Selects the branch of invoke; it is fixed for the instance's lifetime, so one instance
     * always takes the same branch.
     */
    public final int index;

    public ComposeSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // The chosen branch is re-evaluated on every call, so the cases that use new (7 and 19)
        // return a new instance on each invoke rather than a cached one.
        switch (this.index) {
            case 0:
                return OptionsDialogScreenKt.topBarEmptyActionTwo();
            case 1:
                return OptionsDialogScreenKt.screenEmptyActionOne();
            case 2:
                return OptionsDialogScreenKt.screenEmptyActionTwo();
            case 3:
                return OptionsItemsKt.actionItemNoOp();
            case 4:
                return OptionsItemsKt.tutorialItemNoOp();
            case 5:
                return OptionsItemsKt.radioButtonItemNoOp();
            case 6:
                return OptionsItemsKt.checkboxItemNoOp();
            case 7:
                return new DefaultState();
            case 8:
                return PairingHelpScreenKt.emptyOnContactSupport();
            case 9:
                return PairingHelpScreenKt.emptyOnAction();
            case 10:
                return PairingHelpScreenKt.emptyOnResetSettings();
            case 11:
                return PairingHelpScreenKt.emptyOnAdvancedSettings();
            case 12:
                return PairingScreenKt.AdvancedSettingsPreview();
            case 13:
                return PairingScreenKt.OnUpdateError();
            case 14:
                return PairingScreenKt.OnVerifyWithUpdatesPreview();
            case 15:
                return PairingScreenKt.OnVerifyWithUpdates();
            case 16:
                return PairingScreenKt.LoadingPreview();
            case 17:
                return PairingScreenKt.PairingScreenPreview();
            case 18:
                return PairingScreenKt.EnablePermissionsPreview();
            case 19:
                // Wraps a freshly created PathMeasure, so no two wrappers from this supplier share
                // a measuring object.
                return new PathMeasureWrapper(new PathMeasure());
            case 20:
                // Indexes 20 and 21 return constants, Boolean.FALSE and null, so callers using
                // index 21 must accept a null result.
                return Boolean.FALSE;
            case 21:
                return null;
            case 22:
                return PlanRouteErrorCalloutKt.noOpPlanRouteErrorCallout();
            case 23:
                return PlanRouteErrorCalloutKt.noOpPlanRouteErrorCallout1();
            case 24:
                return PlanRouteOnboardingTooltipKt.onReelContactSupportPreview();
            case 25:
                return PlanRouteOverviewCardKt.noopButton();
            case 26:
                return PlanRouteOverviewCardKt.noopPlanRouteOverviewCard();
            case 27:
                return PlanRouteOverviewCardKt.noopPlanRouteOverviewCard1();
            case 28:
                return PlanRouteOverviewCardKt.noopPlanRouteOverviewCard2();
            // Index 29 and any other value not listed, including negative ones, fall through to
            // this branch instead of failing.
            default:
                return PlanRouteOverviewCardKt.noopPlanRouteOverviewCard3();
        }
    }
}
