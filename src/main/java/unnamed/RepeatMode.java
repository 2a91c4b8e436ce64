package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * What a repeating animation does when a cycle is finished.
 */
public enum RepeatMode {

    /**
     * When a cycle is finished, start the same cycle again.
     */
    Restart,

    /**
     * When a cycle is finished, run the next cycle in the reverse direction.
     */
    Reverse;

    /**
     * Built once from values() and shared by every getEntries call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
