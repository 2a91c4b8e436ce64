/*
 * Four directions, each holding a distinct single-bit byte (1, 2, 4, 8), so any set of them can be
 * OR-ed into one bitmask.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum Direction {
    UP((byte) 1),
    RIGHT((byte) 2),
    DOWN((byte) 4),
    LEFT((byte) 8);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final byte byteValue;

    private Direction(byte byteValue) {
        this.byteValue = byteValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final byte getByte() {
        return this.byteValue;
    }

}
