/*
 * Binds AllRoutesFragment.handleAction to one fragment as a Function1, the action callback that
 * the all-routes screen body passes to AllRoutesRoute.
 */
package co.brivarix.ui.home.routes;

import kotlin.Unit;
import unnamed.AllRoutesAction;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

final class AllRoutesFragment$onCreateView$1$1$1$1$1 extends FunctionReferenceImpl implements Function1 {
    public AllRoutesFragment$onCreateView$1$1$1$1$1(Object boundReceiver) {
        super(1, boundReceiver, AllRoutesFragment.class, "handleAction",
                "handleAction(Lco/brivarix/ui/home/routes/AllRoutesAction;)V", 0);
    }

    public final void invoke(AllRoutesAction action) {
        ((AllRoutesFragment) receiver).handleAction(action);
    }

    @Override
    public Object invoke(Object argument) {
        // Casts, so a non-AllRoutesAction argument throws ClassCastException; Unit satisfies
        // Function1's return type.
        invoke((AllRoutesAction) argument);
        return Unit.INSTANCE;
    }
}
