package co.brivarix.ui.onboarding.marketing;

import kotlin.jvm.functions.Function0;

import unnamed.BackPressedDispatcher;
import unnamed.BoundFunctionReference;
import unnamed.UnitResult;

/**
 * Back callback bound to one dispatcher; invoking it forwards a back press to that dispatcher's
 * handler.
 */
final class MarketingPreferenceFragment$onCreateView$1$1$1$1$1 extends BoundFunctionReference implements Function0 {
    public MarketingPreferenceFragment$onCreateView$1$1$1$1$1(Object receiver) {
        super(0, 0, BackPressedDispatcher.class, receiver, "onBackPressed", "onBackPressed()V");
    }

    @Override
    public Object invoke() {
        invokeOnBackPressed();
        return UnitResult.INSTANCE;
    }

    public final void invokeOnBackPressed() {
        // The receiver is fixed at construction, so a callback never moves to another dispatcher.
        final BackPressedDispatcher receiver = (BackPressedDispatcher) this.receiver;
        receiver.backHandler().handleBackPressed();
    }
}
