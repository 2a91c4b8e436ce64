/*
 * Adapts a menu expand listener. Each collapse or expand callback wraps the incoming MenuItem with
 * itemMapper.wrapItem and hands the wrapped item to the delegate listener, whose boolean result is
 * returned unchanged. The wrapper is needed so the delegate always sees the mapped item rather
 * than the raw one.
 */
package unnamed;

import android.view.MenuItem;

public final class ExpandListenerWrapper implements MenuItem.OnActionExpandListener {

    public final ItemMapper itemMapper;
    public final MenuItem.OnActionExpandListener listener;

    public ExpandListenerWrapper(ItemMapper itemMapper, MenuItem.OnActionExpandListener onActionExpandListener) {
        this.itemMapper = itemMapper;
        listener = onActionExpandListener;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        MenuItem itemWrapper = this.itemMapper.wrapItem(menuItem);
        return this.listener.onMenuItemActionCollapse(itemWrapper);
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        MenuItem itemWrapper = this.itemMapper.wrapItem(menuItem);
        return this.listener.onMenuItemActionExpand(itemWrapper);
    }
}
