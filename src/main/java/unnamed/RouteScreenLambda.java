/*
 * A one-argument callback that casts its argument to ScreenScope. It hands the scope, together
 * with the stored options view model and onAction callback, to one of two screen functions chosen
 * by mode. Mode 0 calls planRouteRouteOptions, and any other mode calls recordGetPlusSelection.
 */
package unnamed;

import co.brivarix.ui.common.dialogs.options.OptionsDialogViewModel;
import co.brivarix.ui.ride.compose.RideSummaryScreenKt;
import co.brivarix.ui.route.PlanRouteScreenKt;

public final class RouteScreenLambda implements UnaryCallback {
    public final int mode;
    public final OptionsDialogViewModel $options;
    public final UnaryCallback $onAction;

    public RouteScreenLambda(OptionsDialogViewModel model, UnaryCallback view, int i) {
        this.mode = i;
        this.$options = model;
        this.$onAction = view;
    }

    @Override
    public final Object invoke(Object o) {
        ScreenScope scope = (ScreenScope) o;
switch (this.mode) {
case 0:
        return PlanRouteScreenKt.planRouteRouteOptions(this.$options, this.$onAction, scope);
default:
        return RideSummaryScreenKt.recordGetPlusSelection(this.$options, this.$onAction, scope);
}

  }
}
