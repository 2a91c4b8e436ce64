/*
 * Adapts two PlanRouteScreenKt functions to one Function2, choosing by kind, and always passes the
 * stored view model. Kind 0 calls planRouteRoute with a Composer and an Integer; any other kind
 * calls mapContentCamera with a Location2 and a Double.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import co.brivarix.ui.route.PlanRouteScreenKt;
import co.brivarix.ui.route.PlanRouteViewModel;

public final class PlanRouteInvoker implements Function2 {
    
    public final int kind;
    
    public final PlanRouteViewModel viewModel;

    public PlanRouteInvoker(PlanRouteViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        // Arguments of the wrong type for the chosen kind fail with ClassCastException.
        switch (this.kind) {
            default:
                return PlanRouteScreenKt.mapContentCamera(this.viewModel, (Location2) object1, (Double) object2);
            case 0:
                return PlanRouteScreenKt.planRouteRoute(this.viewModel, (Composer) object1, (Integer) object2);
        }
    }
}
