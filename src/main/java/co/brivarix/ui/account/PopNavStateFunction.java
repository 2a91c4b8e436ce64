package co.brivarix.ui.account;

import co.brivarix.ui.navigation.AppNavState;

import kotlin.jvm.functions.Function0;

import unnamed.FunctionReferenceBase;
import kotlin.Unit;

/**
 * Bound reference to AppNavState.pop. The Boolean returned by pop is dropped and Unit is returned,
 * so it can be used as a no-argument callback.
 */
final class PopNavStateFunction extends FunctionReferenceBase implements Function0 {
    public PopNavStateFunction(Object appNavState) {
        // Arity 0, flag 8, the receiver class and the name/signature describe pop()Z for
        // reflection; the receiver given is the nav state it pops.
        super(0, 8, AppNavState.class, appNavState, "pop", "pop()Z");
    }

    public final void popReceiver() {
        ((AppNavState) receiver).pop();
    }

    @Override
    public Object invoke() {
        popReceiver();
        return Unit.INSTANCE;
    }
}
