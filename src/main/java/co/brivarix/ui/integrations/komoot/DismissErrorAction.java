/*
 * Calls dismissError() on the captured KomootOnboardingViewModel and returns Unit. Content passes
 * it to the error dialog, so dismissing the dialog reaches the view model.
 */
package co.brivarix.ui.integrations.komoot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class DismissErrorAction extends FunctionReferenceImpl implements Function0 {
    public DismissErrorAction(Object receiver) {
        super(0, receiver, KomootOnboardingViewModel.class, "dismissError", "dismissError()V", 0);
    }

    public final void invokeTarget() {
        ((KomootOnboardingViewModel) this.receiver).dismissError();
    }

    @Override
    public Object invoke() {
        invokeTarget();
        return Unit.INSTANCE;
    }
}
