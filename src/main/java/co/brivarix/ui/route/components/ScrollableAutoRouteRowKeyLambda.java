/*
 * Adapts a callback that takes a list element into one that takes an index: the index is unboxed,
 * and key is applied to items.get(i).
 */
package co.brivarix.ui.route.components;

import java.util.List;

import unnamed.Callback3;

public final class ScrollableAutoRouteRowKeyLambda implements Callback3 {

    final Callback3 key;

    final List items;

    public ScrollableAutoRouteRowKeyLambda(Callback3 callback3, List list) {
        this.key = callback3;
        this.items = list;
    }

    public final Object invoke(int i) {
        return this.key.invoke(this.items.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
