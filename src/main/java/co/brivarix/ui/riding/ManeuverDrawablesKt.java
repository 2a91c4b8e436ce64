package co.brivarix.ui.riding;

import co.brivarix.routing.maneuver.RouteManeuver;
import co.brivarix.routing.maneuver.RouteManeuverKt;
import unnamed.JunctionType;

public final class ManeuverDrawablesKt {
    /**
     * Maps every JunctionType to its drawable resource id. A constant without an icon (the
     * device's own roundabout kinds) throws NoWhenBranchMatchedException.
     */
    public static final int getDrawableResource(JunctionType $this$drawableResource) {
        $this$drawableResource.getClass();
        switch ($this$drawableResource) {
            case FORK_LEFT:
                return 2131231143;
            case FORK_RIGHT:
                return 2131231144;
            case KEEP_LEFT:
                return 2131231148;
            case KEEP_RIGHT:
                return 2131231149;
            case ROUNDABOUT_CLOCKWISE:
                // The roundabout ids here are the same values used by the arrow mapping below.
                return 2131231095;
            case ROUNDABOUT_ANTI_CLOCKWISE:
                return 2131231094;
            case ARRIVE_STRAIGHT:
                return 2131231135;
            case ARRIVE_LEFT:
                return 2131231133;
            case ARRIVE_RIGHT:
                return 2131231134;
            case DEPART_STRAIGHT:
                return 2131231138;
            case DEPART_LEFT:
                return 2131231136;
            case DEPART_RIGHT:
                return 2131231137;
            case END_OF_ROAD_LEFT:
                return 2131231141;
            case END_OF_ROAD_RIGHT:
                return 2131231142;
            case FORK_STRAIGHT:
                return 2131231147;
            case FORK_SLIGHT_LEFT:
                return 2131231145;
            case FORK_SLIGHT_RIGHT:
                return 2131231146;
            case MERGE_LEFT:
                return 2131231151;
            case MERGE_SLIGHT_LEFT:
                return 2131231153;
            case MERGE_RIGHT:
                return 2131231152;
            case MERGE_SLIGHT_RIGHT:
                return 2131231154;
            case OFF_RAMP_LEFT:
                return 2131231155;
            case OFF_RAMP_SLIGHT_LEFT:
                return 2131231157;
            case OFF_RAMP_RIGHT:
                return 2131231156;
            case OFF_RAMP_SLIGHT_RIGHT:
                return 2131231158;
            case STRAIGHT:
                return 2131231164;
            case TURN_LEFT:
                return 2131231150;
            case TURN_SLIGHT_LEFT:
                return 2131231162;
            case TURN_SHARP_LEFT:
                return 2131231160;
            case TURN_RIGHT:
                return 2131231159;
            case TURN_SLIGHT_RIGHT:
                return 2131231163;
            case TURN_SHARP_RIGHT:
                return 2131231161;
            case U_TURN_LEFT:
                return 2131231165;
            case U_TURN_RIGHT:
                return 2131231166;
            case DOG_LEG_RIGHT_LEFT:
                return 2131231140;
            case DOG_LEG_LEFT_RIGHT:
                return 2131231139;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns null when the maneuver has no type, or when the type has no arrow icon. Only forks,
     * keeps and roundabouts get one.
     */
    public static final Integer getArrowInterfaceDrawableResource(RouteManeuver $this$arrowInterfaceDrawableResource) {
        $this$arrowInterfaceDrawableResource.getClass();
        JunctionType managedType = RouteManeuverKt.maneuverTypeOf($this$arrowInterfaceDrawableResource);
        if (managedType == null) {
            return null;
        }
        // The switch indexes by ordinal through WhenMappings rather than on the enum itself.
        // Indices 1 to 6 are the only types with arrow drawables.
        switch (WhenMappings.$EnumSwitchMapping$0[managedType.ordinal()]) {
            case 1:
                return Integer.valueOf(2131231024);
            case 2:
                return Integer.valueOf(2131231025);
            case 3:
                return Integer.valueOf(2131231036);
            case 4:
                return Integer.valueOf(2131231037);
            case 5:
                return Integer.valueOf(2131231095);
            case 6:
                return Integer.valueOf(2131231094);
            default:
                return null;
        }
    }

    /**
     * Maps each enum ordinal to a fixed case number, so the arrow switch keeps working if
     * constants are reordered. Unmapped entries stay 0 and fall to the default branch.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] is = new int[JunctionType.values().length];
            try {
                // NoSuchFieldError is ignored, so a constant removed from JunctionType leaves its
                // slot at 0 instead of breaking class initialization.
                is[JunctionType.FORK_LEFT.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                is[JunctionType.FORK_RIGHT.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                is[JunctionType.KEEP_LEFT.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                is[JunctionType.KEEP_RIGHT.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                is[JunctionType.ROUNDABOUT_CLOCKWISE.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                is[JunctionType.ROUNDABOUT_ANTI_CLOCKWISE.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
            try {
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
            $EnumSwitchMapping$0 = is;
        }
    }
}
