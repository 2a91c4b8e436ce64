/*
 * Binds openMotoPairingHelp on one PairingHelpFragment as a no-argument Function0. invoke runs it
 * and returns Unit, letting the help screen trigger the Moto pairing page.
 */
package co.brivarix.ui.device;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class PairingHelpFragment$onCreateView$1$1$1$2$1 extends FunctionReferenceImpl implements Function0 {
    public PairingHelpFragment$onCreateView$1$1$1$2$1(Object boundReceiver) {
        super(0, boundReceiver, PairingHelpFragment.class, "openMotoPairingHelp", "openMotoPairingHelp()V", 0);
    }

    public final void invokeTarget() {
        ((PairingHelpFragment) receiver).openMotoPairingHelp();
    }

    @Override
    public Object invoke() {
        invokeTarget();
        return kotlin.Unit.INSTANCE;
    }
}
