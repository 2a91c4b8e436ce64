/*
 * Two fill styles, with a Kotlin EnumEntries list built once from values() and returned by
 * getEntries.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FillStyle {
    Filled,
    Outlined;

    private static final EnumEntries $ENTRIES;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    static {
         $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
