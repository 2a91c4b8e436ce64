/*
 * Enumerates climb categories, each tied to a fixed byte code returned by getValue_w2LRezQ, and
 * keeps a Kotlin EnumEntries list built from values() so getEntries yields them in declaration
 * order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ClimbCategory {
    LowestReserved((byte)-55),
    DefaultNone((byte)-54),
    Climb((byte)-53),
    ClimbCatA((byte)-52),
    ClimbCatB((byte)-51),
    ClimbCatC((byte)-50),
    InvalidEof((byte)-1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final byte value;

    ClimbCategory(byte value) {
        this.value = value;
    }

    public final byte getValue_w2LRezQ() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return ClimbCategory.$ENTRIES;
    }
}
