/*
 * Wraps PlanRouteOptionsViewModel.setActivityType as a one-argument Function12 bound to the
 * receiver given at construction, so the setter can be handed to option lists as a callback.
 */
package co.brivarix.ui.route.options;

import unnamed.ActivityType;
import unnamed.Function12;
import unnamed.ReflectiveFunctionReference;
import unnamed.UnitObject;

final class ActivityTypeSetter extends ReflectiveFunctionReference implements Function12 {
    public ActivityTypeSetter(Object obj) {
        super(1, 0, PlanRouteOptionsViewModel.class, obj, "setActivityType", "setActivityType(Lco/brivarix/route/ActivityType;)V");
    }

    public final void invoke(ActivityType p0) {
        // getClass throws on a null argument before the view model is reached.
        p0.getClass();
        ((PlanRouteOptionsViewModel) this.receiver).setActivityType(p0);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActivityType) obj);
        return UnitObject.INSTANCE;
    }
}
