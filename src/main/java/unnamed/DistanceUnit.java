/*
 * Five distance unit choices, with an EnumEntries list built once from values() and returned by
 * getEntries.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DistanceUnit {
    METRIC,
    IMPERIAL_DECIMAL,
    IMPERIAL_FEET,
    IMPERIAL_YARDS,
    IMPERIAL_METERS;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
