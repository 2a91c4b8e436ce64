/*
 * Lists 36 turn-by-turn maneuver modifiers: arrive, depart, end of road, fork, keep, merge, off
 * ramp, roundabout, turn, u-turn and dog-leg variants. They are also exposed as an EnumEntries
 * list.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DirectionModifier {
    ARRIVE_STRAIGHT,
    ARRIVE_LEFT,
    ARRIVE_RIGHT,
    DEPART_STRAIGHT,
    DEPART_LEFT,
    DEPART_RIGHT,
    END_OF_ROAD_LEFT,
    END_OF_ROAD_RIGHT,
    FORK_STRAIGHT,
    FORK_LEFT,
    FORK_SLIGHT_LEFT,
    FORK_RIGHT,
    FORK_SLIGHT_RIGHT,
    KEEP_LEFT,
    KEEP_RIGHT,
    MERGE_LEFT,
    MERGE_SLIGHT_LEFT,
    MERGE_RIGHT,
    MERGE_SLIGHT_RIGHT,
    OFF_RAMP_LEFT,
    OFF_RAMP_SLIGHT_LEFT,
    OFF_RAMP_RIGHT,
    OFF_RAMP_SLIGHT_RIGHT,
    ROUNDABOUT_CLOCKWISE,
    ROUNDABOUT_ANTI_CLOCKWISE,
    TURN_STRAIGHT,
    TURN_LEFT,
    TURN_SLIGHT_LEFT,
    TURN_SHARP_LEFT,
    TURN_RIGHT,
    TURN_SLIGHT_RIGHT,
    TURN_SHARP_RIGHT,
    U_TURN_LEFT,
    U_TURN_RIGHT,
    DOG_LEG_LEFT_RIGHT,
    DOG_LEG_RIGHT_LEFT, ;

    /**
     * Built once when the enum loads, in declaration order, so getEntries returns the same list
     * every time and an ordinal indexes it directly.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
