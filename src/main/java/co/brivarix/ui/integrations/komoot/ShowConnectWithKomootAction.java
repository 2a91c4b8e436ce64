package co.brivarix.ui.integrations.komoot;

import kotlin.jvm.functions.Function0;

import unnamed.BoundFunctionReference;
import unnamed.UnitValue;

/**
 * Bound reference to showConnectWithKomoot() on the fragment; used by the onboarding screen.
 */
final class ShowConnectWithKomootAction extends BoundFunctionReference implements Function0 {
    public ShowConnectWithKomootAction(Object receiver) {
        super(0, 0, KomootOnboardingFragment.class, receiver, "showConnectWithKomoot", "showConnectWithKomoot()V");
    }

    public final void invokeTarget() {
        ((KomootOnboardingFragment) this.receiver).showConnectWithKomoot();
    }

    @Override
    public Object invoke() {
        invokeTarget();
        return UnitValue.INSTANCE;
    }
}
