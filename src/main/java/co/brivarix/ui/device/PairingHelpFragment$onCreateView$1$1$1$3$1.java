/*
 * Wraps openVeloPairingHelp of a single PairingHelpFragment as a Function0. Calling invoke opens
 * the Velo pairing help and returns Unit, which matches the callback type PairingHelpScreen takes.
 */
package co.brivarix.ui.device;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class PairingHelpFragment$onCreateView$1$1$1$3$1 extends FunctionReferenceImpl implements Function0 {
    public PairingHelpFragment$onCreateView$1$1$1$3$1(Object boundReceiver) {
        super(0, boundReceiver, PairingHelpFragment.class, "openVeloPairingHelp", "openVeloPairingHelp()V", 0);
    }

    public final void invokeTarget() {
        ((PairingHelpFragment) receiver).openVeloPairingHelp();
    }

    @Override
    public Object invoke() {
        invokeTarget();
        return kotlin.Unit.INSTANCE;
    }
}
