package co.brivarix.ui.home.routes;

import unnamed.BoundFunctionReference;
import kotlin.jvm.functions.Function1;
import unnamed.UnitResult;

/**
 * Bound reference to editDestination, used when editing a destination from its actions menu.
 */
final class AllRoutesFragment$showDestinationActions$1 extends BoundFunctionReference implements Function1 {
    public AllRoutesFragment$showDestinationActions$1(Object boundReceiver) {
        super(1, 0, AllRoutesFragment.class, boundReceiver, "editDestination", "editDestination(Ljava/lang/String;)V");
    }

    public final void invoke(String destinationId) {
        ((AllRoutesFragment) receiver).editDestination(destinationId);
    }

    @Override
    public Object invoke(Object argument) {
        // The argument must be a String destination id, else the cast throws.
        invoke((String) argument);
        return UnitResult.INSTANCE;
    }
}
