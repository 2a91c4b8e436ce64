/*
 * Bound one-argument function that forwards a RoutingInstance to
 * PlanRouteOptionsViewModel.setRoutingInstance. PageContent remembers one per view model instance
 * and uses it as the selection callback of the internal routing instance radio list.
 */
package co.brivarix.ui.route.options;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.RoutingInstance;

final class RouteOptionsDialogFragment$SetRoutingInstanceCallback extends FunctionReferenceImpl implements Function1 {
    public RouteOptionsDialogFragment$SetRoutingInstanceCallback(Object viewModel) {
        super(1, viewModel, PlanRouteOptionsViewModel.class, "setRoutingInstance", "setRoutingInstance(Lco/brivarix/routing/RoutingInstance;)V", 0);
    }

    @Override
    public Object invoke(Object routingInstance) {
        // Casts, then delegates to the typed overload below.
        invoke((RoutingInstance) routingInstance);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(RoutingInstance routingInstance) {
        ((PlanRouteOptionsViewModel) receiver).setRoutingInstance(routingInstance);
    }
}
