/*
 * Lists junction and maneuver kinds, each bound to a fixed short code read through getValue.
 * fromMovement maps a turn direction to its TURN_ constant or to STRAIGHT.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum JunctionType {
   NO_JUNCTION((short) 0),
   ROUNDABOUT_CLOCKWISE((short) 256),
   ROUNDABOUT_ANTI_CLOCKWISE((short) 257),
   FORK_LEFT((short) 512),
   FORK_RIGHT((short) 513),
   KEEP_LEFT((short) 768),
   KEEP_RIGHT((short) 769),
   ARRIVE_STRAIGHT((short) 4096),
   ARRIVE_LEFT((short) 4097),
   ARRIVE_RIGHT((short) 4098),
   DEPART_STRAIGHT((short) 4099),
   DEPART_LEFT((short) 4100),
   DEPART_RIGHT((short) 4101),
   END_OF_ROAD_LEFT((short) 4102),
   END_OF_ROAD_RIGHT((short) 4103),
   FORK_STRAIGHT((short) 4104),
   FORK_SLIGHT_LEFT((short) 4105),
   FORK_SLIGHT_RIGHT((short) 4106),
   TURN_LEFT((short) 4107),
   TURN_RIGHT((short) 4108),
   TURN_SHARP_LEFT((short) 4109),
   TURN_SHARP_RIGHT((short) 4110),
   TURN_SLIGHT_LEFT((short) 4111),
   TURN_SLIGHT_RIGHT((short) 4112),
   STRAIGHT((short) 4113),
   MERGE_LEFT((short) 4114),
   MERGE_RIGHT((short) 4115),
   MERGE_SLIGHT_LEFT((short) 4116),
   MERGE_SLIGHT_RIGHT((short) 4117),
   OFF_RAMP_LEFT((short) 4118),
   OFF_RAMP_RIGHT((short) 4119),
   OFF_RAMP_SLIGHT_LEFT((short) 4120),
   OFF_RAMP_SLIGHT_RIGHT((short) 4121),
   ROUNDABOUT_LHS_LEFT((short) 4122),
   ROUNDABOUT_LHS_RIGHT((short) 4123),
   ROUNDABOUT_LHS_SHARP_LEFT((short) 4124),
   ROUNDABOUT_LHS_SHARP_RIGHT((short) 4125),
   ROUNDABOUT_LHS_SLIGHT_LEFT((short) 4126),
   ROUNDABOUT_LHS_SLIGHT_RIGHT((short) 4127),
   ROUNDABOUT_LHS_STRAIGHT((short) 4128),
   ROUNDABOUT_RHS_LEFT((short) 4129),
   ROUNDABOUT_RHS_RIGHT((short) 4130),
   ROUNDABOUT_RHS_SHARP_LEFT((short) 4131),
   ROUNDABOUT_RHS_SHARP_RIGHT((short) 4132),
   ROUNDABOUT_RHS_SLIGHT_LEFT((short) 4133),
   ROUNDABOUT_RHS_SLIGHT_RIGHT((short) 4134),
   ROUNDABOUT_RHS_STRAIGHT((short) 4135),
   U_TURN_LEFT((short) 4136),
   U_TURN_RIGHT((short) 4137),
   DOG_LEG_LEFT_RIGHT((short) 4138),
   DOG_LEG_RIGHT_LEFT((short) 4139);

   /**
    * Built once from values(), so its order is the declaration order above.
    */
   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
   /**
    * Set once per constant by the constructor; the codes are distinct across all constants.
    */
   private final short value;

   public static EnumEntries getEntries() {
      return ENTRIES;
   }

    JunctionType(short value) {
      this.value = value;
   }

    /** The junction indicator of a turn in the direction [movement]. */
    public static JunctionType fromMovement(TurnDirection movement) {
      // Matches by identity against each direction's singleton, so any other direction object, or
      // null, falls through to STRAIGHT. For example, SharpRightTurn.INSTANCE gives
      // TURN_SHARP_RIGHT, code 4110.
      if (movement == LeftTurn.INSTANCE) return TURN_LEFT;
      if (movement == SlightLeftTurn.INSTANCE) return TURN_SLIGHT_LEFT;
      if (movement == SharpLeftTurn.INSTANCE) return TURN_SHARP_LEFT;
      if (movement == RightTurn.INSTANCE) return TURN_RIGHT;
      if (movement == SlightRightTurn.INSTANCE) return TURN_SLIGHT_RIGHT;
      if (movement == SharpRightTurn.INSTANCE) return TURN_SHARP_RIGHT;
      return STRAIGHT;
   }

    /**
     * Returns the code given to this constant, such as 0 for NO_JUNCTION or 4113 for STRAIGHT.
     */
    public final short getValue() {
      return this.value;
   }
}
