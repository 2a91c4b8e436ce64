/*
 * Expands a bit mask into the set of every Flag whose value shares a bit with it; mask 0b101 picks
 * flags with bit 0 or 2.
 */
package unnamed;

import java.util.EnumSet;

public final class FlagSets {
    public static EnumSet toEnumSet(long flags) {
        EnumSet enumSet = EnumSet.noneOf(Flag.class);
        Flag[] allFlags = Flag.ALL;
        int index = 0;
        for (int count = allFlags.length; index < count; index++) {
            Flag flag = allFlags[index];
            if ((flag.getValue() & flags) != 0L) {
                enumSet.add(flag);
            }
        }

        return enumSet;
    }
}
