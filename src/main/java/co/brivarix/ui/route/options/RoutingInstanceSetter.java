/*
 * Wraps PlanRouteOptionsViewModel.setRoutingInstance as a one-argument Function12 bound to the
 * receiver given at construction, so the routing instance radio list can report a pick.
 */
package co.brivarix.ui.route.options;

import unnamed.Function12;
import unnamed.ReflectiveFunctionReference;
import unnamed.RoutingInstance;
import unnamed.UnitObject;

final class RoutingInstanceSetter extends ReflectiveFunctionReference implements Function12 {
    public RoutingInstanceSetter(Object obj) {
        super(1, 0, PlanRouteOptionsViewModel.class, obj, "setRoutingInstance", "setRoutingInstance(Lco/brivarix/routing/RoutingInstance;)V");
    }

    public final void invoke(RoutingInstance p0) {
        // getClass throws on a null argument before the view model is reached.
        p0.getClass();
        ((PlanRouteOptionsViewModel) this.receiver).setRoutingInstance(p0);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((RoutingInstance) obj);
        return UnitObject.INSTANCE;
    }
}
