/*
 * Content-type function for KomootRoutes rows: invoke returns null for any item. routesListContent
 * wraps the shared INSTANCE in the items$default$15 index adapter.
 */
package co.brivarix.ui.home.routes;

import unnamed.p44;

public final class AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$13 implements p44 {
    public static final AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$13 INSTANCE = new AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$13();

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
