/*
 * Menu whose addSubMenu creates an entry, attaches a nested submenu to it and sets the submenu
 * header to the entry's title.
 */
package unnamed;

import android.content.Context;
import android.view.SubMenu;

public final class ou6 extends BaseMenu {
	public ou6(Context context) {
		super(context);
	}

	public final SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
		MenuEntry entry = addInternal(groupId, itemId, order, title);
		BaseSubMenu subMenu = new NestedSubMenu(this.context, this, entry);
		entry.subMenu = subMenu;
		subMenu.setHeaderTitle(entry.title);
		return subMenu;
	}
}
