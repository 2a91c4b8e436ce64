/*
 * Builds lookup tables that map RerouteMode and CompassDirection constants, by ordinal, to fixed
 * case numbers starting at 1. A switch over these enums can then index a table instead of
 * depending on ordinal order. Constants that are not listed keep the value 0.
 */
package unnamed;

public abstract class EnumSwitchMaps2 {
    public static final int[] $SwitchMap$unnamed$RerouteMode;
    public static final int[] $SwitchMap$unnamed$CompassDirection;

    static {
        int[] rerouteMap = new int[RerouteMode.values().length];
        // Each store is guarded on its own, so if a constant is absent at run time and
        // NoSuchFieldError results, the other entries are still filled and class loading goes on.
        try {
            rerouteMap[RerouteMode.Rerouting.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            rerouteMap[RerouteMode.ManualRerouteRequired.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            rerouteMap[RerouteMode.Disabled.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$RerouteMode = rerouteMap;
        int[] directionMap = new int[CompassDirection.values().length];
        try {
            // Directions run clockwise from 1 for NORTH to 8 for NORTH_WEST; for example, SOUTH
            // maps to 5 whatever its ordinal is.
            directionMap[CompassDirection.NORTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            directionMap[CompassDirection.NORTH_EAST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            directionMap[CompassDirection.EAST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            directionMap[CompassDirection.SOUTH_EAST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            directionMap[CompassDirection.SOUTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            directionMap[CompassDirection.SOUTH_WEST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            directionMap[CompassDirection.WEST.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            directionMap[CompassDirection.NORTH_WEST.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$CompassDirection = directionMap;
    }
}
