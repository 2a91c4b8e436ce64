/*
 * Names the two positions a sheet anchor can stand for; the entries list is built once from
 * values().
 */
package co.brivarix.ui.common.views.bottomSheetLayout;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BottomSheetValue {
    PartiallyExpanded,
    Expanded;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
