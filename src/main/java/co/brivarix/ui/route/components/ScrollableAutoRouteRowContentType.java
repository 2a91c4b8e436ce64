/*
 * Adapts a callback that takes a list element into one that takes an index: the boxed Number is
 * unboxed, items.get(i) is fetched, and that element is passed to contentType.
 */
package co.brivarix.ui.route.components;

import java.util.List;

import unnamed.Callback3;

public final class ScrollableAutoRouteRowContentType implements Callback3 {

    final Callback3 contentType;

    final List items;

    public ScrollableAutoRouteRowContentType(Callback3 callback3, List list) {
        this.contentType = callback3;
        this.items = list;
    }

    public final Object invoke(int i) {
        return this.contentType.invoke(this.items.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
