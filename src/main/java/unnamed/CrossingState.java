/*
 * Three-way state of crossed, not crossed or collapsed, with a cached entries list for Kotlin enum
 * access.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CrossingState {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
