/*
 * Three severity levels, each carrying the short id that getId returns; getEntries gives the
 * constants in declaration order as one cached EnumEntries list.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum Severity {
    Info("INFO"),
    Warning("WARN"),
    Error("ERROR");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String id;

    Severity(String id) {
        this.id = id;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getId() {
        return this.id;
    }
}
