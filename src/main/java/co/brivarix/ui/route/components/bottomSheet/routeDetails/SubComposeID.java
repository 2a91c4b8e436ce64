/*
 * names three sub-composition roles, pre-calculate item, item and indicator; getEntries returns
 * one cached EnumEntries built from values().
 */
package co.brivarix.ui.route.components.bottomSheet.routeDetails;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SubComposeID {
    PRE_CALCULATE_ITEM,
    ITEM,
    INDICATOR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
