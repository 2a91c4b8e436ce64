package co.brivarix.ui.roadrating;

import unnamed.EnumEntriesFactory;
import unnamed.EnumEntries;

/**
 * Declaration order sets the pager order and the back/next navigation order.
 */
public enum RoadRatingScreen {
    WHAT,
    WHEN;

    private static final EnumEntries ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private RoadRatingScreen() {
    }
}
