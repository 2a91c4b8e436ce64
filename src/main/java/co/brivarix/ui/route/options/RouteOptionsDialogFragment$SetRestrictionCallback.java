/*
 * One-argument function bound to a PlanRouteOptionsViewModel that passes a chosen RouteRestriction
 * to setRestriction. PageContent hands it to the route preferences page.
 */
package co.brivarix.ui.route.options;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.RouteRestriction;

final class RouteOptionsDialogFragment$SetRestrictionCallback extends FunctionReferenceImpl implements Function1 {
    public RouteOptionsDialogFragment$SetRestrictionCallback(Object obj) {
        super(1, obj, PlanRouteOptionsViewModel.class, "setRestriction", "setRestriction(Lco/brivarix/route/RouteRestriction;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped entry point casts its argument, delegates to the typed overload and returns
        // Unit.
        invoke((RouteRestriction) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(RouteRestriction routeRestriction) {
        ((PlanRouteOptionsViewModel) receiver).setRestriction(routeRestriction);
    }
}
