package co.brivarix.ui.device;

import kotlin.jvm.functions.Function0;


/**
 * Callback that calls close on the fragment and discards its boolean result.
 */
final class PairingHelpFragment$onCreateView$1$1$1$1$1 extends kotlin.jvm.internal.AdaptedFunctionReference implements Function0 {
    public PairingHelpFragment$onCreateView$1$1$1$1$1(Object boundReceiver) {
        // The receiver is fixed when the callback is built, so each fragment gets its own
        // instance.
        super(0, 8, PairingHelpFragment.class, boundReceiver, "close", "close()Z");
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
