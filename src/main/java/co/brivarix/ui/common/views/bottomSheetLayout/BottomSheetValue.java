package co.brivarix.ui.common.views.bottomSheetLayout;

import unnamed.EnumEntries;
import unnamed.EnumEntriesFactory;

/**
 * Declaration order gives PartiallyExpanded ordinal 0 and Expanded ordinal 1.
 */
public enum BottomSheetValue {
    PartiallyExpanded,
    Expanded;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
