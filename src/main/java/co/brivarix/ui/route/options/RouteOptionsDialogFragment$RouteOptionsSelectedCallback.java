/*
 * Function0 that forwards to onRouteOptionsSelected on the bound fragment, which switches the
 * options page to route preferences. Content remembers it, keyed on the fragment instance, for the
 * route options row.
 */
package co.brivarix.ui.route.options;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class RouteOptionsDialogFragment$RouteOptionsSelectedCallback extends FunctionReferenceImpl implements Function0 {
    public RouteOptionsDialogFragment$RouteOptionsSelectedCallback(Object obj) {
        super(0, obj, RouteOptionsDialogFragment.class, "onRouteOptionsSelected", "onRouteOptionsSelected()V", 0);
    }

    @Override
    public Object invoke() {
        invoke_2();
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke_2() {
        ((RouteOptionsDialogFragment) receiver).onRouteOptionsSelected();
    }
}
