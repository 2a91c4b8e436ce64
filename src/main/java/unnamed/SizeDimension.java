/*
 * Two-value enum naming a size axis: width or height.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SizeDimension {
    Width,
    Height;

    /**
     * Built once from values(), so every getEntries call returns the same list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
