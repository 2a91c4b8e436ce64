/*
 * Function0 bound to a RouteOptionsDialogFragment that calls onMapTypeSelected when invoked.
 * Content remembers one instance per fragment and passes it to the map type row; invoke returns
 * Unit.
 */
package co.brivarix.ui.route.options;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class RouteOptionsDialogFragment$MapTypeSelectedCallback extends FunctionReferenceImpl implements Function0 {
    public RouteOptionsDialogFragment$MapTypeSelectedCallback(Object obj) {
        super(0, obj, RouteOptionsDialogFragment.class, "onMapTypeSelected", "onMapTypeSelected()V", 0);
    }

    @Override
    public Object invoke() {
        invoke_2();
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke_2() {
        ((RouteOptionsDialogFragment) receiver).onMapTypeSelected();
    }
}
