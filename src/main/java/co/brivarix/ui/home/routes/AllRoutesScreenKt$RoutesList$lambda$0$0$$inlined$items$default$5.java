/*
 * Content-type function for Routes rows: invoke returns null for any item. routesListContent wraps
 * the shared INSTANCE in the items$default$7 index adapter.
 */
package co.brivarix.ui.home.routes;

import unnamed.p44;

public final class AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$5 implements p44 {
    public static final AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$5 INSTANCE = new AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$5();

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
