/*
 * Four availability states in declaration order, with getEntries returning a Kotlin EnumEntries
 * list built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Availability {
    AVAILABLE,

    DOWNLOADING,

    PENDING,

    FAILED;

    private static final EnumEntries<Availability> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Availability> getEntries() {
        return entries;
    }
}
