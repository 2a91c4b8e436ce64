/*
 * Packs one of four plan-route screen actions into a Function0 so it can be passed as a
 * no-argument callback. selector chooses which action runs against the stored view model and state
 * holder.
 */
package unnamed;

import co.brivarix.ui.route.PlanRouteScreenKt;
import co.brivarix.ui.route.PlanRouteViewModel;

import kotlin.jvm.functions.Function0;

public final class PlanRouteAction implements Function0 {
    public final int selector;
    public final PlanRouteViewModel viewModel;
    public final ValueSettable state;

    public PlanRouteAction(PlanRouteViewModel planRouteViewModel, ValueSettable valueSettable, int i) {
        this.selector = i;
        this.viewModel = planRouteViewModel;
        this.state = valueSettable;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = selector;
        ValueSettable valueSettable = this.state;
        PlanRouteViewModel viewModel = this.viewModel;

        // Selectors 0, 1 and 2 pick their own action; any other value, such as 3 or -1, falls
        // through to resumePlanningDialogCallback.
        switch (i) {
            case 0:
                return PlanRouteScreenKt.resumePlanningDialogAction(viewModel, valueSettable);
            case 1:
                return PlanRouteScreenKt.rideDialogAction(viewModel, valueSettable);
            case 2:
                return PlanRouteScreenKt.resumePlanningFromDialog(viewModel, valueSettable);
            default:
                return PlanRouteScreenKt.resumePlanningDialogCallback(viewModel, valueSettable);
        }
    }
}
