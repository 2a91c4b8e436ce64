/*
 * Packages openVelo2PairingHelp of one fragment as a zero-argument Function0. invoke starts the
 * Velo 2 pairing help activity, then returns Unit for the help screen's fourth callback.
 */
package co.brivarix.ui.device;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class PairingHelpFragment$onCreateView$1$1$1$4$1 extends FunctionReferenceImpl implements Function0 {
    public PairingHelpFragment$onCreateView$1$1$1$4$1(Object boundReceiver) {
        super(0, boundReceiver, PairingHelpFragment.class, "openVelo2PairingHelp", "openVelo2PairingHelp()V", 0);
    }

    public final void invokeTarget() {
        ((PairingHelpFragment) receiver).openVelo2PairingHelp();
    }

    @Override
    public Object invoke() {
        invokeTarget();
        return kotlin.Unit.INSTANCE;
    }
}
