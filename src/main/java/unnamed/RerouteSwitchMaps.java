/*
 * Builds two tables once at class load. Each is as long as its enum's values() and is indexed by
 * ordinal, and every listed constant gets a case number counting up from 1; constants that are not
 * listed keep 0. Each store sits inside a NoSuchFieldError catch, so a constant missing at run
 * time leaves its slot at 0 instead of failing class initialisation.
 */
package unnamed;

/**
 * Ordinal lookup tables for switches over {@link ReroutingState} and {@link CompassDirection}.
 */
public abstract class RerouteSwitchMaps {
    public static final int[] $SwitchMap$unnamed$ReroutingState;
    public static final int[] $SwitchMap$unnamed$CompassDirection;

    static {
        // ReroutingState: Rerouting is 1, ManualRerouteRequired is 2, Disabled is 3.
        int[] rerouteOrdinals = new int[ReroutingState.values().length];
        try {
            rerouteOrdinals[ReroutingState.Rerouting.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            rerouteOrdinals[ReroutingState.ManualRerouteRequired.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            rerouteOrdinals[ReroutingState.Disabled.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ReroutingState = rerouteOrdinals;
        // CompassDirection: the eight directions are numbered 1 to 8 clockwise from NORTH, so
        // SOUTH is 5 and NORTH_WEST is 8.
        int[] directionOrdinals = new int[CompassDirection.values().length];
        try {
            directionOrdinals[CompassDirection.NORTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            directionOrdinals[CompassDirection.NORTH_EAST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            directionOrdinals[CompassDirection.EAST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            directionOrdinals[CompassDirection.SOUTH_EAST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            directionOrdinals[CompassDirection.SOUTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            directionOrdinals[CompassDirection.SOUTH_WEST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            directionOrdinals[CompassDirection.WEST.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            directionOrdinals[CompassDirection.NORTH_WEST.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$CompassDirection = directionOrdinals;
    }

    public RerouteSwitchMaps() {}
}
