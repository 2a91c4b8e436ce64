package co.brivarix.ui.device;

import kotlin.jvm.functions.Function0;

import unnamed.FunctionReference;
import unnamed.Unit;

/**
 * Callback that opens the moto pairing help for the bound fragment.
 */
final class PairingHelpFragment$onCreateView$1$1$1$2$1 extends FunctionReference implements Function0 {
    public PairingHelpFragment$onCreateView$1$1$1$2$1(Object boundReceiver) {
        // The receiver is fixed when the callback is built, so each fragment gets its own
        // instance.
        super(0, 0, PairingHelpFragment.class, boundReceiver, "openMotoPairingHelp", "openMotoPairingHelp()V");
    }

    public final void invokeTarget() {
        ((PairingHelpFragment) receiver).openMotoPairingHelp();
    }

    @Override
    public Object invoke() {
        invokeTarget();
        return Unit.a;
    }
}
