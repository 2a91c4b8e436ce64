/*
 * Four work policies, with ENTRIES built once at class load from values() and returned by
 * getEntries.
 */
package unnamed;

import kotlin.enums.EnumEntries;

public enum ExistingWorkPolicy {
    @RuntimeMarker
    REPLACE,
    KEEP,
    UPDATE,
    CANCEL_AND_REENQUEUE;

    private static final EnumEntries ENTRIES = TypeTokenCache.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
