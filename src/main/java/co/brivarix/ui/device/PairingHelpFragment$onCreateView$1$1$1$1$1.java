/*
 * Adapts PairingHelpFragment.close, which returns a boolean, to a no-argument Function0 bound to
 * one fragment. invoke runs close, drops its result and returns Unit.
 */
package co.brivarix.ui.device;

import kotlin.jvm.functions.Function0;


final class PairingHelpFragment$onCreateView$1$1$1$1$1 extends kotlin.jvm.internal.AdaptedFunctionReference implements Function0 {
    public PairingHelpFragment$onCreateView$1$1$1$1$1(Object boundReceiver) {
        super(0, boundReceiver, PairingHelpFragment.class, "close", "close()Z", 8);
    }

    public final void invokeTarget() {
        ((PairingHelpFragment) receiver).close();
    }

    @Override
    public Object invoke() {
        invokeTarget();
        return kotlin.Unit.INSTANCE;
    }
}
