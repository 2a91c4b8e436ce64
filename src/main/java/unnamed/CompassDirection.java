/*
 * Lists the eight compass points clockwise from north, with its entries list built once from
 * values() and a single companion instance.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;

public enum CompassDirection {
    NORTH,
    NORTH_EAST,
    EAST,
    SOUTH_EAST,
    SOUTH,
    SOUTH_WEST,
    WEST,
    NORTH_WEST;

    /**
     * Built once at class load and returned unchanged by getEntries, in declaration order.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final CompassDirectionCompanion Companion = new CompassDirectionCompanion();

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
