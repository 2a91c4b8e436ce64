/*
 * Zero-argument callback that opens a dialog on the captured PlanRouteAutoRouteViewModel and
 * returns that call's result: index 0 opens the auto-route mode dialog, 1 the distance dialog, and
 * any other value, negatives included, the traffic dialog.
 */
package unnamed;

import co.brivarix.ui.route.viewmodels.PlanRouteAutoRouteViewModel;

import kotlin.jvm.functions.Function0;

public final class AutoRouteViewModelCallback implements Function0 {
    public final int index;
    public final PlanRouteAutoRouteViewModel viewModel;

    public AutoRouteViewModelCallback(PlanRouteAutoRouteViewModel planRouteAutoRouteViewModel, int index) {
        this.index = index;
        this.viewModel = planRouteAutoRouteViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (index) {
            case 0:
                return PlanRouteAutoRouteViewModel.openAutoRouteModeDialog(viewModel);
            case 1:
                return PlanRouteAutoRouteViewModel.openAutoRouteDistanceDialog(viewModel);
            default:
                return PlanRouteAutoRouteViewModel.openTrafficDialog(viewModel);
        }
    }
}
