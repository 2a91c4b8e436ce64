/*
 * No-argument function bound to a fragment that calls sharePlannedRoute, which closes the dialog
 * before asking the plan route view model to share. Content attaches it to the share row.
 */
package co.brivarix.ui.route.options;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class RouteOptionsDialogFragment$SharePlannedRouteCallback extends FunctionReferenceImpl implements Function0 {
    public RouteOptionsDialogFragment$SharePlannedRouteCallback(Object obj) {
        super(0, obj, RouteOptionsDialogFragment.class, "sharePlannedRoute", "sharePlannedRoute()V", 0);
    }

    @Override
    public Object invoke() {
        invoke_2();
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke_2() {
        ((RouteOptionsDialogFragment) receiver).sharePlannedRoute();
    }
}
