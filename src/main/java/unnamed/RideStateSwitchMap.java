/*
 * Static lookup from RideState ordinals to switch indexes 1 to 3.
 */
package unnamed;

/**
 * Maps {@link RideState} constants to the indexes used by switch statements.
 */
public abstract class RideStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$RideState;

    static {
        int[] is = new int[RideState.values().length];
        // Each store is guarded, so a constant missing at runtime leaves its slot at 0, as are
        // states not listed.
        try {
            is[RideState.MOVING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RideState.AUTO_PAUSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[RideState.MANUALLY_PAUSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$RideState = is;
    }
}
