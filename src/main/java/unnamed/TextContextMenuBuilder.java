/*
 * Fills an Android Menu with text context actions taken from itemsProvider on each populateMenu
 * call. Items are added in list order with a rising order number. Known action keys map to
 * platform menu ids, and platform text items are added only from API 28. Separators split items
 * into numbered groups. Each added item's click listener receives the item and this builder.
 */
package unnamed;

import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.util.List;

public final class TextContextMenuBuilder {
    public final TextMenuOwner textState;
    public final ResultLambda itemsProvider;
    public final ResultLambda pasteProvider;
    public final View view;

    public TextContextMenuBuilder(TextMenuOwner extractedTextField, ResultLambda textContextMenuState, ResultLambda pasteFromClipboard, View view) {
        this.textState = extractedTextField;
        this.itemsProvider = textContextMenuState;
        this.pasteProvider = pasteFromClipboard;
        this.view = view;
    }

    public final boolean populateMenu(Menu menu) {
        TextContextMenuItems textContextMenuItems = (TextContextMenuItems) this.itemsProvider.invoke();
        // When the provider yields null, the menu is left untouched and the method returns false.
        if (EqualityUtil.areEqual(textContextMenuItems, null)) {
            return false;
        }
        // Clearing first stops repeated calls from stacking duplicate entries.
        menu.clear();
        int order = 1;
        List menuItems = textContextMenuItems.items;
        int size = menuItems.size();
        int groupId = 1;
        int groupCounter = 1;
        // For example, the items [copy key, separator, custom] give copy with id
        // android.R.id.copy, order 1 and group 1. The separator moves to group 2, and custom gets
        // id 2, order 2 and group 2.
        for (int index = 0; index < size; index++) {
            TextContextMenuComponent item = (TextContextMenuComponent) menuItems.get(index);
            if (item instanceof MenuItem2) {
                int nextOrder = order + 1;
                Object displayMode = item.key;
                // Unrecognized keys fall back to the running order as their id, so a custom item's
                // id equals its order position.
                int itemId = order;
                if (EqualityUtil.areEqual(displayMode, CoroutineUtils.CUT)) {
                    itemId = android.R.id.cut;
                } else if (EqualityUtil.areEqual(displayMode, CoroutineUtils.COPY)) {
                    itemId = android.R.id.copy;
                } else if (EqualityUtil.areEqual(displayMode, CoroutineUtils.PASTE)) {
                    itemId = android.R.id.paste;
                } else if (EqualityUtil.areEqual(displayMode, CoroutineUtils.SELECT_ALL)) {
                    itemId = android.R.id.selectAll;
                } else if (EqualityUtil.areEqual(displayMode, CoroutineUtils.AUTOFILL)) {
                    itemId = android.R.id.autofill;
                }
                MenuItem2 item2 = (MenuItem2) item;
                MenuItem menuItemAdd = menu.add(groupId, itemId, order, item2.label);
                menuItemAdd.setShowAsAction(2);
                menuItemAdd.setOnMenuItemClickListener(new MenuClickListener(0, item2, this));
                order = nextOrder;
            } else if (item instanceof PlatformTextItem) {
                // Below API 28 the item is skipped without using up an order number.
                if (Build.VERSION.SDK_INT >= 28) {
                    ProcessTextMenu.addItem(menu, order, this.view.getContext(), ((PlatformTextItem) item).label, ((PlatformTextItem) item).target, ((PlatformTextItem) item).extra);
                    order++;
                }
            } else if (item instanceof Unspecified) {
                // A separator starts a new menu group.
                groupId = groupCounter + 1;
                groupCounter = groupId;
            }
        }
        return true;
    }
}
