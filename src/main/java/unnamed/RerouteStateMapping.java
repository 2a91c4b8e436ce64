/*
 * Builds two lookup tables that turn enum ordinals into switch case numbers. One covers
 * RerouteMode, with Rerouting, ManualRerouteRequired and Disabled mapped to 1 to 3. The other
 * covers CompassDirection, with eight directions numbered 1 to 8 clockwise from NORTH. A switch
 * reads table[value.ordinal()]: SOUTH gives 5 and WEST gives 7. Any constant missing at run time
 * leaves its slot at 0, which matches no case.
 */
package unnamed;

public abstract class RerouteStateMapping {
    public static final int[] $SwitchMap$unnamed$RerouteMode;
    public static final int[] $SwitchMap$unnamed$CompassDirection;

    static {
        // Sized to the full enum so unlisted constants read as 0 instead of overflowing the array.
        int[] rerouteModes = new int[RerouteMode.values().length];
        try {
            rerouteModes[RerouteMode.Rerouting.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            rerouteModes[RerouteMode.ManualRerouteRequired.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            rerouteModes[RerouteMode.Disabled.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$RerouteMode = rerouteModes;
        // Same scheme as above, for the compass directions.
        int[] directions = new int[CompassDirection.values().length];
        try {
            directions[CompassDirection.NORTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            directions[CompassDirection.NORTH_EAST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            directions[CompassDirection.EAST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            directions[CompassDirection.SOUTH_EAST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            directions[CompassDirection.SOUTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            directions[CompassDirection.SOUTH_WEST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            directions[CompassDirection.WEST.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            directions[CompassDirection.NORTH_WEST.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$CompassDirection = directions;
    }
}
