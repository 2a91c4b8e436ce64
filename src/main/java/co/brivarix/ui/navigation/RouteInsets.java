package co.brivarix.ui.navigation;

import unnamed.EnumEntriesFactory;
import unnamed.EnumEntryList;

/**
 * Inset handling per route; order of constants is the declaration order exposed by getEntries.
 */
public enum RouteInsets {
    StatusBars,
    SystemBars,
    SafeDrawing,
    None;

    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.create(values());

    public static EnumEntryList getEntries() {
        return RouteInsets.$ENTRIES;
    }
}
