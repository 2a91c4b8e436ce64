/*
 * Two-value mode, off or Christmas Santa, with a cached entries list built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SantaMode {
    DISABLED, CHRISTMAS_SANTA;
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(SantaMode.values());
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
