/*
 * Two-value enum, Ltr and Rtl, whose getEntries returns a list cached at class load.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ReadingDirection {
    Ltr,
    Rtl;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
