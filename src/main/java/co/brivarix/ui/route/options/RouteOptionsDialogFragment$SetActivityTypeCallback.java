/*
 * Adapts PlanRouteOptionsViewModel.setActivityType to a one-argument Kotlin function. It is bound
 * to the view model rather than the fragment, so the activity type radio list can report the
 * chosen ActivityType straight to it.
 */
package co.brivarix.ui.route.options;

import kotlin.jvm.functions.Function1;
import unnamed.ActivityType;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class RouteOptionsDialogFragment$SetActivityTypeCallback extends FunctionReferenceImpl implements Function1 {
    public RouteOptionsDialogFragment$SetActivityTypeCallback(Object viewModel) {
        super(1, viewModel, PlanRouteOptionsViewModel.class, "setActivityType", "setActivityType(Lco/brivarix/route/ActivityType;)V", 0);
    }

    @Override
    public Object invoke(Object activityType) {
        // The cast throws ClassCastException if a caller passes anything but an ActivityType.
        invoke((ActivityType) activityType);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(ActivityType activityType) {
        ((PlanRouteOptionsViewModel) receiver).setActivityType(activityType);
    }
}
