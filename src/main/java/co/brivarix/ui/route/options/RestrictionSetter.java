/*
 * Wraps PlanRouteOptionsViewModel.setRestriction as a one-argument Function12 bound to the
 * receiver given at construction, so the restriction list can report a picked RouteAvoidance.
 */
package co.brivarix.ui.route.options;

import unnamed.Function12;
import unnamed.ReflectiveFunctionReference;
import unnamed.RouteAvoidance;
import unnamed.UnitObject;

final class RestrictionSetter extends ReflectiveFunctionReference implements Function12 {
    public RestrictionSetter(Object obj) {
        super(1, 0, PlanRouteOptionsViewModel.class, obj, "setRestriction", "setRestriction(Lco/brivarix/route/RouteRestriction;)V");
    }

    public final void invoke(RouteAvoidance p0) {
        // getClass throws on a null argument before the view model is reached.
        p0.getClass();
        ((PlanRouteOptionsViewModel) this.receiver).setRestriction(p0);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((RouteAvoidance) obj);
        return UnitObject.INSTANCE;
    }
}
