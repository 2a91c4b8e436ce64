package co.brivarix.ui.route.options;

import unnamed.ActivityType;
import unnamed.FunctionReference;
import unnamed.OneArgFunction;
import unnamed.Unit;

/**
 * Bound to the options view model rather than the fragment, so it is rebuilt whenever that view
 * model instance changes.
 */
final class RouteOptionsDialogFragment$SetActivityTypeCallback extends FunctionReference implements OneArgFunction {
    public RouteOptionsDialogFragment$SetActivityTypeCallback(Object obj) {
        super(1, 0, PlanRouteOptionsViewModel.class, obj, "setActivityType", "setActivityType(Lco/brivarix/route/ActivityType;)V");
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActivityType) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActivityType activityType) {
        ((PlanRouteOptionsViewModel) receiver).setActivityType(activityType);
    }
}
