/*
 * Kinds of export failure; getEntries returns one shared list of all five values in declaration
 * order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ExportError {
    NoConnection,
    RouteNotFound,
    RideNotFound,
    Corrupt,
    Unknown;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
