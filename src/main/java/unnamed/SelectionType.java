/*
 * Three-constant enum whose getEntries returns one EnumEntries list, built from values() when the
 * class initializes.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SelectionType {
    None,
    Selection,
    Cursor;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
