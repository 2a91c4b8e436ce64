package co.brivarix.ui.route.options;

import kotlin.jvm.functions.Function0;

import unnamed.FunctionReference;
import unnamed.Unit;

/**
 * Bound reference to onClear. It is remembered in composition and rebuilt only when the fragment
 * instance changes.
 */
final class RouteOptionsDialogFragment$ClearCallback extends FunctionReference implements Function0 {
    public RouteOptionsDialogFragment$ClearCallback(Object obj) {
        super(0, 0, RouteOptionsDialogFragment.class, obj, "onClear", "onClear()V");
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        ((RouteOptionsDialogFragment) receiver).onClear();
    }
}
