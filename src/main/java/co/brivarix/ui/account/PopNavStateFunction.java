/*
 * Wraps AppNavState.pop as a zero-argument Kotlin function bound to one receiver; invoke calls
 * pop, ignores its result and returns Unit, serving as the login screen's back callback.
 */
package co.brivarix.ui.account;

import co.brivarix.ui.navigation.AppNavState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

final class PopNavStateFunction extends FunctionReferenceImpl implements Function0 {
    public PopNavStateFunction(Object appNavState) {
        super(0, appNavState, AppNavState.class, "pop", "pop()Z", 8);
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
