/*
 * Binds AllRoutesFragment.editDestination to one fragment as a Function1 of a destination id;
 * showDestinationActions hands it to the shared destination actions helper.
 */
package co.brivarix.ui.home.routes;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

final class AllRoutesFragment$showDestinationActions$1 extends FunctionReferenceImpl implements Function1 {
    public AllRoutesFragment$showDestinationActions$1(Object boundReceiver) {
        super(1, boundReceiver, AllRoutesFragment.class, "editDestination", "editDestination(Ljava/lang/String;)V", 0);
    }

    public final void invoke(String destinationId) {
        ((AllRoutesFragment) receiver).editDestination(destinationId);
    }

    @Override
    public Object invoke(Object argument) {
        // The argument must be a String; Unit is returned to satisfy Function1.
        invoke((String) argument);
        return Unit.INSTANCE;
    }
}
