/*
 * selectedIndex caches where the hidden item sits in the menu's nonActionItems. getCount and
 * getItem both shift positions around it, and getView binds the shifted item into a reused or
 * newly inflated MenuEntryView. The cache is refreshed only in the constructor and in
 * notifyDataSetChanged, so callers must notify after the expanded item changes or the positions go
 * stale.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Adapter over the menu's items that leaves out the menu's expanded item, if any.
 * Each call to [notifyDataSetChanged] looks up its position again.
 */
public final class ExcludingListAdapter extends BaseAdapter {

    public final MenuListHost host;
    /**
     * Position of the expanded item in nonActionItems, or -1 when none is expanded or it is not
     * found in that list.
     */
    public int selectedIndex = -1;

    public ExcludingListAdapter(MenuListHost host) {
        super();
        this.host = host;
        refreshSelection();
    }

    public final void refreshSelection() {
        MenuModel menu = host.menu;
        MenuEntry selected = menu.expandedItem;
        if (selected != null) {
            // flagActionItems runs before nonActionItems is read, here and in getItem and
            // getCount.
            menu.flagActionItems();
            ArrayList items = menu.nonActionItems;
            int size = items.size();
            for (int i = 0; i < size; i++) {
                if (((MenuEntry) items.get(i)) == selected) {
                    selectedIndex = i;
                    return;
                }
            }
        }
        selectedIndex = -1;
    }

    @Override
    public final MenuEntry getItem(int position) {
        MenuModel menu = host.menu;
        menu.flagActionItems();
        ArrayList items = menu.nonActionItems;
        int last = selectedIndex;
        // Positions at or after the hidden slot move up by one: with selectedIndex 2, position 1
        // returns item 1 and position 2 returns item 3.
        int visibleIndex = (last < 0 || position < last) ? position : position + 1;
        return (MenuEntry) items.get(visibleIndex);
    }

    @Override
    public final int getCount() {
        MenuModel menu = host.menu;
        menu.flagActionItems();
        int size = menu.nonActionItems.size();
        // One row fewer when an item is hidden, so five items with one expanded give four rows.
        return selectedIndex < 0 ? size : size - 1;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = host.inflater.inflate(2131623952, parent, false);
        }
        ((MenuEntryView) convertView).bind(getItem(position));
        return convertView;
    }

    @Override
    public final void notifyDataSetChanged() {
        refreshSelection();
        super.notifyDataSetChanged();
    }
}
