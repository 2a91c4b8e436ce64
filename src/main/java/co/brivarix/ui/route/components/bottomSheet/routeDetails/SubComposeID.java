package co.brivarix.ui.route.components.bottomSheet.routeDetails;

import unnamed.EnumEntries;
import unnamed.EnumEntriesFactory;

/**
 * Identifies the subcomposition slots; the order of the entries is kept by getEntries.
 */
public enum SubComposeID {
    PRE_CALCULATE_ITEM,
    ITEM,
    INDICATOR;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
