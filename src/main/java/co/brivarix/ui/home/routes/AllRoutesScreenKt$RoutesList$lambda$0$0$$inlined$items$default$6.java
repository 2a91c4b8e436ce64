/*
 * Turns a per-item key function into a per-index one. invoke(int) fetches items.get(index) and
 * returns $key's result for it. The Object overload unboxes a Number first, so a non-Number
 * argument throws ClassCastException.
 */
package co.brivarix.ui.home.routes;

import java.util.List;

import unnamed.p44;

public final class AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$6 implements p44 {
    final p44 $key;
    final List $items;

    public AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$6(p44 key, List items) {
        this.$key = key;
        this.$items = items;
    }

    public final Object invoke(int index) {
        return this.$key.invoke(this.$items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return this.invoke(((Number)index).intValue());
    }
}
