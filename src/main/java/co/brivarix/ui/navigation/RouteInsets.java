/*
 * Window-inset policies a route can take, chosen by AppRouteKt.getInsets and applied as padding by
 * AppScaffoldKt.routeInsets.
 */
package co.brivarix.ui.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RouteInsets {
    StatusBars,
    SystemBars,
    SafeDrawing,
    None;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return RouteInsets.$ENTRIES;
    }
}
