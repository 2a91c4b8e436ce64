/*
 * Calls close() on the captured fragment and returns Unit. Content gives it to the onboarding
 * screen in both the not-started and error states.
 */
package co.brivarix.ui.integrations.komoot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class ScreenCloseAction extends FunctionReferenceImpl implements Function0 {
    public ScreenCloseAction(Object receiver) {
        super(0, receiver, KomootOnboardingFragment.class, "close", "close()V", 0);
    }

    public final void invokeTarget() {
        ((KomootOnboardingFragment) this.receiver).close();
    }

    @Override
    public Object invoke() {
        invokeTarget();
        return Unit.INSTANCE;
    }
}
