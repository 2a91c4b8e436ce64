package co.brivarix.ui.route.options;

import kotlin.jvm.functions.Function0;

import unnamed.FunctionReference;
import unnamed.Unit;

/**
 * Bound reference to showGpxImportDialog. It is remembered in composition and rebuilt only when
 * the fragment instance changes.
 */
final class RouteOptionsDialogFragment$GpxImportCallback extends FunctionReference implements Function0 {
    public RouteOptionsDialogFragment$GpxImportCallback(Object obj) {
        super(0, 0, RouteOptionsDialogFragment.class, obj, "showGpxImportDialog", "showGpxImportDialog()V");
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        ((RouteOptionsDialogFragment) receiver).showGpxImportDialog();
    }
}
