/*
 * Calls showConnectWithKomoot() on the captured fragment and returns Unit. Content gives it to the
 * onboarding screen as its connect action, which opens the view model's auth URI.
 */
package co.brivarix.ui.integrations.komoot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class ShowConnectWithKomootAction extends FunctionReferenceImpl implements Function0 {
    public ShowConnectWithKomootAction(Object receiver) {
        super(0, receiver, KomootOnboardingFragment.class, "showConnectWithKomoot", "showConnectWithKomoot()V", 0);
    }

    public final void invokeTarget() {
        ((KomootOnboardingFragment) this.receiver).showConnectWithKomoot();
    }

    @Override
    public Object invoke() {
        invokeTarget();
        return Unit.INSTANCE;
    }
}
