/*
 * Maps RouteAvoidance ordinals to the case numbers 1 to 5 for switch statements, and ordinals that
 * are not listed stay 0. Each assignment catches NoSuchFieldError, so a missing constant leaves
 * its slot at 0 instead of stopping class initialization.
 */
package unnamed;

public abstract class RouteAvoidanceSwitchMap {
    public static final int[] $SwitchMap$unnamed$RouteAvoidance;

    static {
        // Sized to the number of constants, so every ordinal has a slot.
        int[] iArr = new int[RouteAvoidance.values().length];
        try {
            iArr[RouteAvoidance.AVOID_HIGHWAYS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RouteAvoidance.AVOID_TOLLS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RouteAvoidance.AVOID_FERRIES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RouteAvoidance.AVOID_UNPAVED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RouteAvoidance.AVOID_STEPS_AND_BARRIERS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$RouteAvoidance = iArr;
    }
}
