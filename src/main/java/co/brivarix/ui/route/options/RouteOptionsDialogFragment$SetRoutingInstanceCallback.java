package co.brivarix.ui.route.options;

import unnamed.FunctionReference;
import unnamed.OneArgFunction;
import unnamed.RoutingInstance;
import unnamed.Unit;

/**
 * Bound to the options view model, and called with the routing instance the user picked. It is
 * rebuilt only when that view model instance changes.
 */
final class RouteOptionsDialogFragment$SetRoutingInstanceCallback extends FunctionReference implements OneArgFunction {
    public RouteOptionsDialogFragment$SetRoutingInstanceCallback(Object obj) {
        super(1, 0, PlanRouteOptionsViewModel.class, obj, "setRoutingInstance", "setRoutingInstance(Lco/brivarix/routing/RoutingInstance;)V");
    }

    @Override
    public Object invoke(Object obj) {
        invoke((RoutingInstance) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(RoutingInstance routingInstance) {
        ((PlanRouteOptionsViewModel) receiver).setRoutingInstance(routingInstance);
    }
}
