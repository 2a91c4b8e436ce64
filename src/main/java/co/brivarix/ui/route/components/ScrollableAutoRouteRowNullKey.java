/*
 * Singleton callback that ignores its argument and always returns null.
 */
package co.brivarix.ui.route.components;

import unnamed.Callback3;

public final class ScrollableAutoRouteRowNullKey implements Callback3 {

    public static final ScrollableAutoRouteRowNullKey INSTANCE = new ScrollableAutoRouteRowNullKey();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
