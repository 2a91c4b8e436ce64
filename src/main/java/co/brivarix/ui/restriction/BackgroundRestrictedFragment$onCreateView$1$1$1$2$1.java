/*
 * Wraps BackgroundRestrictedFragment.openBackgroundRestricted as a no-argument function bound to
 * one fragment, so it can be passed as a click callback. Invoking it calls that method on the
 * bound fragment and returns Unit.
 */
package co.brivarix.ui.restriction;

import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


final class BackgroundRestrictedFragment$onCreateView$1$1$1$2$1 extends AdaptedFunctionReference implements Function0 {
    public BackgroundRestrictedFragment$onCreateView$1$1$1$2$1(Object target) {
        // Arity 0 and the target stored as receiver; the name and signature string must match
        // openBackgroundRestricted for the reference to describe it correctly.
        super(0, target, BackgroundRestrictedFragment.class, "openBackgroundRestricted", "openBackgroundRestricted()V", 0);
    }

    public final void invokeReference() {
        ((BackgroundRestrictedFragment) receiver).openBackgroundRestricted();
    }

    @Override
    public Object invoke() {
        invokeReference();
        return Unit.INSTANCE;
    }
}
