package co.brivarix.ui.integrations.komoot;

import kotlin.jvm.functions.Function0;

import unnamed.BoundFunctionReference;
import unnamed.UnitValue;

/**
 * Bound to the view model, not the fragment, so it must be rebuilt when the view model instance
 * changes.
 */
final class DismissErrorAction extends BoundFunctionReference implements Function0 {
    public DismissErrorAction(Object receiver) {
        super(0, 0, KomootOnboardingViewModel.class, receiver, "dismissError", "dismissError()V");
    }

    public final void invokeTarget() {
        ((KomootOnboardingViewModel) this.receiver).dismissError();
    }

    @Override
    public Object invoke() {
        invokeTarget();
        return UnitValue.INSTANCE;
    }
}
