/*
 * Two-value enum, EXPONENTIAL and LINEAR, whose getEntries returns an EnumEntries list cached at
 * class load.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ScaleMode {
    EXPONENTIAL,
    LINEAR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
