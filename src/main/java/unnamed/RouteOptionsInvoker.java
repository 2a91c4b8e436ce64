/*
 * Zero-argument callback that calls one of three RouteOptionsDialogKt functions with a route view
 * model and a dialog view model, returning that call's result. Kind 0 calls openRoutePreferences,
 * kind 1 calls openActivityType, and any other kind calls openInternalRoutingInstance.
 */
package unnamed;

import co.brivarix.ui.common.dialogs.options.OptionsDialogViewModel;
import co.brivarix.ui.route.options.PlanRouteOptionsViewModel;
import co.brivarix.ui.route.options.RouteOptionsDialogKt;

import kotlin.jvm.functions.Function0;

public final class RouteOptionsInvoker implements Function0 {

    public final int kind;
    public final PlanRouteOptionsViewModel routeModel;
    public final OptionsDialogViewModel dialogModel;

    public RouteOptionsInvoker(PlanRouteOptionsViewModel routeVM, OptionsDialogViewModel dialogVM, int kind) {
        this.kind = kind;
        this.routeModel = routeVM;
        this.dialogModel = dialogVM;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return RouteOptionsDialogKt.openRoutePreferences(this.routeModel, this.dialogModel);
            case 1: return RouteOptionsDialogKt.openActivityType(this.routeModel, this.dialogModel);
            default: return RouteOptionsDialogKt.openInternalRoutingInstance(this.routeModel, this.dialogModel);
        }
    }
}
