/*
 * Turns the per-item content-type function into a per-index one. invoke(int) passes
 * items.get(index) to $contentType, and the Object overload unboxes a Number first.
 * routesListContent builds one for the KomootRoutes section and hands it to the lazy list.
 */
package co.brivarix.ui.home.routes;

import java.util.List;

import unnamed.p44;

public final class AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$15 implements p44 {
    final p44 $contentType;
    final List $items;

    public AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$15(p44 contentType, List items) {
        this.$contentType = contentType;
        this.$items = items;
    }

    public final Object invoke(int index) {
        return this.$contentType.invoke(this.$items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return this.invoke(((Number)index).intValue());
    }
}
