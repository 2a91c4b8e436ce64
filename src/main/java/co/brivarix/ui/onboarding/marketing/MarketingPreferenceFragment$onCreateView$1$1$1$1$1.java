/*
 * Wraps an OnBackPressedDispatcher as a no-argument function reference. invoke calls onBackPressed
 * on the captured dispatcher and returns Unit, so it can be passed wherever a Function0 is
 * expected.
 */
package co.brivarix.ui.onboarding.marketing;

import androidx.activity.OnBackPressedDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class MarketingPreferenceFragment$onCreateView$1$1$1$1$1 extends FunctionReferenceImpl implements Function0 {
    public MarketingPreferenceFragment$onCreateView$1$1$1$1$1(Object receiver) {
        super(0, receiver, OnBackPressedDispatcher.class, "onBackPressed", "onBackPressed()V", 0);
    }

    @Override
    public Object invoke() {
        invokeOnBackPressed();
        return Unit.INSTANCE;
    }

    public final void invokeOnBackPressed() {
        // The receiver must be the dispatcher given to the constructor; any other object throws
        // ClassCastException here.
        final OnBackPressedDispatcher receiver = (OnBackPressedDispatcher) this.receiver;
        receiver.onBackPressed();
    }
}
