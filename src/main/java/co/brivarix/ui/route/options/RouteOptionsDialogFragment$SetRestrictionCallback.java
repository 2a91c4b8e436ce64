package co.brivarix.ui.route.options;

import unnamed.FunctionReference;
import unnamed.OneArgFunction;
import unnamed.RouteRestriction;
import unnamed.Unit;

/**
 * Bound to the options view model, and called with the restriction the user toggled. It is rebuilt
 * only when that view model instance changes.
 */
final class RouteOptionsDialogFragment$SetRestrictionCallback extends FunctionReference implements OneArgFunction {
    public RouteOptionsDialogFragment$SetRestrictionCallback(Object obj) {
        super(1, 0, PlanRouteOptionsViewModel.class, obj, "setRestriction", "setRestriction(Lco/brivarix/route/RouteRestriction;)V");
    }

    @Override
    public Object invoke(Object obj) {
        invoke((RouteRestriction) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(RouteRestriction routeRestriction) {
        ((PlanRouteOptionsViewModel) receiver).setRestriction(routeRestriction);
    }
}
