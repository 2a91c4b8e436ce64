/*
 * Switch table from VehicleType ordinals to case numbers: BICYCLE is 1, MOTORCYCLE 2 and every
 * other constant 0. A constant missing at run time keeps 0.
 */
package unnamed;

public abstract class VehicleTypeMapping {
    public static final int[] $SwitchMap$unnamed$VehicleType;

    static {
        int[] is = new int[VehicleType.values().length];
        try {
            is[VehicleType.BICYCLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[VehicleType.MOTORCYCLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$VehicleType = is;
    }
}
