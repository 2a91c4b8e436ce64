package co.brivarix.ui.route.options;

import kotlin.jvm.functions.Function0;

import unnamed.FunctionReference;
import unnamed.Unit;

/**
 * Bound reference to onActivityTypeSelected, kept as a stable object so the composer can remember
 * it and compare it across recompositions.
 */
final class RouteOptionsDialogFragment$ActivityTypeSelectedCallback extends FunctionReference implements Function0 {
    public RouteOptionsDialogFragment$ActivityTypeSelectedCallback(Object obj) {
        super(0, 0, RouteOptionsDialogFragment.class, obj, "onActivityTypeSelected", "onActivityTypeSelected()V");
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        ((RouteOptionsDialogFragment) receiver).onActivityTypeSelected();
    }
}
