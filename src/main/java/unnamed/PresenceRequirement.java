/*
 * Four presence rules: present, absent, and an optional form of each. The static initializer
 * builds the entries list from the constants in declaration order, and getEntries returns that
 * list.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum PresenceRequirement {
    PRESENT,
    ABSENT,
    PRESENT_OPTIONAL,
    ABSENT_OPTIONAL;

    private static final EnumEntries $ENTRIES;

    static {
        PresenceRequirement[] arr = new PresenceRequirement[]{PRESENT, ABSENT, PRESENT_OPTIONAL, ABSENT_OPTIONAL};
        $ENTRIES = EnumEntriesKt.enumEntries(arr);
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
