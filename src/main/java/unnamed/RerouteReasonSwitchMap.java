/*
 * Assigns case numbers 1 to 5 to the RerouteReason constants by ordinal for switch statements over
 * that enum. Each store sits in its own try, so a constant absent at run time leaves only its own
 * slot at 0 and the others still map.
 */
package unnamed;

public abstract class RerouteReasonSwitchMap {
    public static final int[] $SwitchMap$unnamed$RerouteReason;

    static {
        int[] iArr = new int[RerouteReason.values().length];
        try {
            iArr[RerouteReason.Reroute.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[RerouteReason.ActivityChange.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[RerouteReason.WaypointSwitch.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[RerouteReason.TrafficReroute.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[RerouteReason.EditRoute.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$RerouteReason = iArr;
    }
}
