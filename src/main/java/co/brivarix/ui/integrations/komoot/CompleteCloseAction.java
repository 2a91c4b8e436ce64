package co.brivarix.ui.integrations.komoot;

import kotlin.jvm.functions.Function0;

import unnamed.BoundFunctionReference;
import unnamed.UnitValue;

/**
 * Bound reference to close() on the fragment; used by the complete screen.
 */
final class CompleteCloseAction extends BoundFunctionReference implements Function0 {
    public CompleteCloseAction(Object receiver) {
        super(0, 0, KomootOnboardingFragment.class, receiver, "close", "close()V");
    }

    public final void invokeTarget() {
        ((KomootOnboardingFragment) this.receiver).close();
    }

    @Override
    public Object invoke() {
        invokeTarget();
        return UnitValue.INSTANCE;
    }
}
