/*
 * Three modes for type info: none, on all JSON objects, or only polymorphic, with cached entries.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TypeInfoMode {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC;
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(TypeInfoMode.values());
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
