/*
 * Turns maneuver kinds into drawable resource ids for two kinds of display. getDrawableResource
 * switches directly on a JunctionType and returns a maneuver icon for each of its 36 listed
 * constants. getArrowInterfaceDrawableResource first derives a JunctionType from a RouteManeuver
 * through RouteManeuverKt.maneuverTypeOf. It then turns that ordinal into a case number through
 * the WhenMappings table and returns an arrow icon for six kinds, null for the rest. WhenMappings
 * is filled once, at class initialisation, and keys its cases by constant rather than by ordinal
 * position, so reordering JunctionType does not change which icon is picked.
 */
package co.brivarix.ui.riding;

import co.brivarix.R;
import co.brivarix.routing.maneuver.RouteManeuver;
import co.brivarix.routing.maneuver.RouteManeuverKt;
import unnamed.JunctionType;

public final class ManeuverDrawablesKt {
    /**
     * Maps every JunctionType to its drawable resource id. A constant without an icon (the
     * device's own roundabout kinds) throws NoWhenBranchMatchedException.
     */
    public static final int getDrawableResource(JunctionType $this$drawableResource) {
        // A null receiver throws NullPointerException here, before the switch is reached.
        $this$drawableResource.getClass();
        // Every case returns at once, so nothing falls through and the order of the cases has no
        // effect on the result.
        switch ($this$drawableResource) {
            case FORK_LEFT:
                return R.drawable.ic_maneuver_fork_left;
            case FORK_RIGHT:
                return R.drawable.ic_maneuver_fork_right;
            case KEEP_LEFT:
                return R.drawable.ic_maneuver_keep_left;
            case KEEP_RIGHT:
                return R.drawable.ic_maneuver_keep_right;
            // These two roundabout icons are the same resources that
            // getArrowInterfaceDrawableResource returns for roundabouts.
            case ROUNDABOUT_CLOCKWISE:
                return R.drawable.ic_maneuver_roundabout_clockwise;
            case ROUNDABOUT_ANTI_CLOCKWISE:
                return R.drawable.ic_maneuver_roundabout_anti_clockwise;
            case ARRIVE_STRAIGHT:
                return R.drawable.ic_maneuver_arrive_straight;
            case ARRIVE_LEFT:
                return R.drawable.ic_maneuver_arrive_left;
            case ARRIVE_RIGHT:
                return R.drawable.ic_maneuver_arrive_right;
            case DEPART_STRAIGHT:
                return R.drawable.ic_maneuver_depart_straight;
            case DEPART_LEFT:
                return R.drawable.ic_maneuver_depart_left;
            case DEPART_RIGHT:
                return R.drawable.ic_maneuver_depart_right;
            case END_OF_ROAD_LEFT:
                return R.drawable.ic_maneuver_end_of_road_left;
            case END_OF_ROAD_RIGHT:
                return R.drawable.ic_maneuver_end_of_road_right;
            case FORK_STRAIGHT:
                return R.drawable.ic_maneuver_fork_straight;
            case FORK_SLIGHT_LEFT:
                return R.drawable.ic_maneuver_fork_slight_left;
            case FORK_SLIGHT_RIGHT:
                return R.drawable.ic_maneuver_fork_slight_right;
            case MERGE_LEFT:
                return R.drawable.ic_maneuver_merge_left;
            case MERGE_SLIGHT_LEFT:
                return R.drawable.ic_maneuver_merge_slight_left;
            case MERGE_RIGHT:
                return R.drawable.ic_maneuver_merge_right;
            case MERGE_SLIGHT_RIGHT:
                return R.drawable.ic_maneuver_merge_slight_right;
            case OFF_RAMP_LEFT:
                return R.drawable.ic_maneuver_off_ramp_left;
            case OFF_RAMP_SLIGHT_LEFT:
                return R.drawable.ic_maneuver_off_ramp_slight_left;
            case OFF_RAMP_RIGHT:
                return R.drawable.ic_maneuver_off_ramp_right;
            case OFF_RAMP_SLIGHT_RIGHT:
                return R.drawable.ic_maneuver_off_ramp_slight_right;
            case STRAIGHT:
                return R.drawable.ic_maneuver_straight;
            case TURN_LEFT:
                return R.drawable.ic_maneuver_turn_left;
            case TURN_SLIGHT_LEFT:
                return R.drawable.ic_maneuver_turn_slight_left;
            case TURN_SHARP_LEFT:
                return R.drawable.ic_maneuver_turn_sharp_left;
            case TURN_RIGHT:
                return R.drawable.ic_maneuver_turn_right;
            case TURN_SLIGHT_RIGHT:
                return R.drawable.ic_maneuver_turn_slight_right;
            case TURN_SHARP_RIGHT:
                return R.drawable.ic_maneuver_turn_sharp_right;
            case U_TURN_LEFT:
                return R.drawable.ic_maneuver_u_turn_left;
            case U_TURN_RIGHT:
                return R.drawable.ic_maneuver_u_turn_right;
            case DOG_LEG_RIGHT_LEFT:
                return R.drawable.ic_maneuver_dog_leg_right_left;
            case DOG_LEG_LEFT_RIGHT:
                return R.drawable.ic_maneuver_dog_leg_left_right;
            default:
                // Any JunctionType constant without a case lands here, so a constant added to the
                // enum needs its own case or this lookup throws at runtime.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns a boxed resource id, or null when the maneuver yields no JunctionType or its kind
     * has no arrow icon.
     */
    public static final Integer getArrowInterfaceDrawableResource(RouteManeuver $this$arrowInterfaceDrawableResource) {
        $this$arrowInterfaceDrawableResource.getClass();
        JunctionType managedType = RouteManeuverKt.maneuverTypeOf($this$arrowInterfaceDrawableResource);
        // A null kind is returned as null before any table lookup, so the ordinal call below never
        // sees null.
        if (managedType == null) {
            return null;
        }
        // Example: KEEP_LEFT's slot holds 3, which selects ic_arrow_keep_left, while TURN_LEFT's
        // slot holds 27 and falls to the default.
        switch (WhenMappings.$EnumSwitchMapping$0[managedType.ordinal()]) {
            case 1:
                return Integer.valueOf(R.drawable.ic_arrow_fork_left);
            case 2:
                return Integer.valueOf(R.drawable.ic_arrow_fork_right);
            case 3:
                return Integer.valueOf(R.drawable.ic_arrow_keep_left);
            case 4:
                return Integer.valueOf(R.drawable.ic_arrow_keep_right);
            case 5:
                // Roundabouts reuse the maneuver icons here rather than ic_arrow_ resources.
                return Integer.valueOf(R.drawable.ic_maneuver_roundabout_clockwise);
            case 6:
                return Integer.valueOf(R.drawable.ic_maneuver_roundabout_anti_clockwise);
            default:
                // The default covers case numbers 7 to 36 and any slot left at 0, so every
                // JunctionType ends in a return and none makes this method throw.
                return null;
        }
    }

    /**
     * Lookup table from JunctionType ordinal to the case numbers switched on in
     * getArrowInterfaceDrawableResource; the JVM runs its initializer once, on first access.
     */
    public static final class WhenMappings {
        /**
         * Holds one int per constant, indexed by ordinal, where 0 means no case.
         */
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The table is sized from values() at initialisation, so every ordinal of the enum
            // present at run time has a slot.
            int[] is = new int[JunctionType.values().length];
            try {
                // NoSuchFieldError is ignored, so a constant removed from JunctionType leaves its
                // slot at 0 instead of breaking class initialization.
                is[JunctionType.FORK_LEFT.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                // Each constant gets a fixed case number from 1 to 36, in the same order as the
                // cases of getDrawableResource, but only 1 to 6 lead to an arrow icon.
                is[JunctionType.FORK_RIGHT.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                is[JunctionType.KEEP_LEFT.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                is[JunctionType.KEEP_RIGHT.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                // The roundabout constants get 5 and 6, the last numbers that have an arrow icon.
                is[JunctionType.ROUNDABOUT_CLOCKWISE.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                is[JunctionType.ROUNDABOUT_ANTI_CLOCKWISE.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
            try {
                // From 7 on, the numbers only reach the default branch, which returns null.
                is[JunctionType.ARRIVE_STRAIGHT.ordinal()] = 7;
            } catch (NoSuchFieldError e) {}
            try {
                is[JunctionType.ARRIVE_LEFT.ordinal()] = 8;
            } catch (NoSuchFieldError e) {}
            try {
                is[JunctionType.ARRIVE_RIGHT.ordinal()] = 9;
            } catch (NoSuchFieldError e) {}
            try {
                is[JunctionType.DEPART_STRAIGHT.ordinal()] = 10;
            } catch (NoSuchFieldError e) {}
            try {
                is[JunctionType.DEPART_LEFT.ordinal()] = 11;
            } catch (NoSuchFieldError e) {}
            try {
                is[JunctionType.DEPART_RIGHT.ordinal()] = 12;
            } catch (NoSuchFieldError e) {}
            try {
                is[JunctionType.END_OF_ROAD_LEFT.ordinal()] = 13;
            } catch (NoSuchFieldError e) {}
            try {
                is[JunctionType.END_OF_ROAD_RIGHT.ordinal()] = 14;
            } catch (NoSuchFieldError e) {}
            try {
                is[JunctionType.FORK_STRAIGHT.ordinal()] = 15;
            } catch (NoSuchFieldError e) {}
            try {
                is[JunctionType.FORK_SLIGHT_LEFT.ordinal()] = 16;
            } catch (NoSuchFieldError e) {}
            try {
                is[JunctionType.FORK_SLIGHT_RIGHT.ordinal()] = 17;
            } catch (NoSuchFieldError e) {}
            try {
                is[JunctionType.MERGE_LEFT.ordinal()] = 18;
            } catch (NoSuchFieldError e) {}
            try {
                is[JunctionType.MERGE_SLIGHT_LEFT.ordinal()] = 19;
            } catch (NoSuchFieldError e) {}
            try {
                is[JunctionType.MERGE_RIGHT.ordinal()] = 20;
            } catch (NoSuchFieldError e) {}
            try {
                is[JunctionType.MERGE_SLIGHT_RIGHT.ordinal()] = 21;
            } catch (NoSuchFieldError e) {}
            try {
                is[JunctionType.OFF_RAMP_LEFT.ordinal()] = 22;
            } catch (NoSuchFieldError e) {}
            try {
                is[JunctionType.OFF_RAMP_SLIGHT_LEFT.ordinal()] = 23;
            } catch (NoSuchFieldError e) {}
            try {
                is[JunctionType.OFF_RAMP_RIGHT.ordinal()] = 24;
            } catch (NoSuchFieldError e) {}
            try {
                is[JunctionType.OFF_RAMP_SLIGHT_RIGHT.ordinal()] = 25;
            } catch (NoSuchFieldError e) {}
            try {
                is[JunctionType.STRAIGHT.ordinal()] = 26;
            } catch (NoSuchFieldError e) {}
            try {
                is[JunctionType.TURN_LEFT.ordinal()] = 27;
            } catch (NoSuchFieldError e) {}
            try {
                is[JunctionType.TURN_SLIGHT_LEFT.ordinal()] = 28;
            } catch (NoSuchFieldError e) {}
            try {
                is[JunctionType.TURN_SHARP_LEFT.ordinal()] = 29;
            } catch (NoSuchFieldError e) {}
            try {
                is[JunctionType.TURN_RIGHT.ordinal()] = 30;
            } catch (NoSuchFieldError e) {}
            try {
                is[JunctionType.TURN_SLIGHT_RIGHT.ordinal()] = 31;
            } catch (NoSuchFieldError e) {}
            try {
                is[JunctionType.TURN_SHARP_RIGHT.ordinal()] = 32;
            } catch (NoSuchFieldError e) {}
            try {
                is[JunctionType.U_TURN_LEFT.ordinal()] = 33;
            } catch (NoSuchFieldError e) {}
            try {
                is[JunctionType.U_TURN_RIGHT.ordinal()] = 34;
            } catch (NoSuchFieldError e) {}
            try {
                is[JunctionType.DOG_LEG_RIGHT_LEFT.ordinal()] = 35;
            } catch (NoSuchFieldError e) {}
            try {
                is[JunctionType.DOG_LEG_LEFT_RIGHT.ordinal()] = 36;
            } catch (NoSuchFieldError e) {}
            // The table is published only after every slot is set, so no lookup can see a partly
            // filled array.
            $EnumSwitchMapping$0 = is;
        }
    }
}
