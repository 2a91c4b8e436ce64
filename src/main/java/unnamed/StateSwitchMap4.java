/*
 * Maps StartStopState ordinals to the case numbers 1 for STARTED and 2 for STOPPED; every other
 * ordinal stays 0.
 */
package unnamed;

public abstract class StateSwitchMap4 {
    public static final int[] $SwitchMap$unnamed$StartStopState;

    static {
        int[] map = new int[StartStopState.values().length];
        // Each entry is set in its own try, so a failure skips only that one slot.
        try {
            map[StartStopState.STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant not present at runtime
        }
        try {
            map[StartStopState.STOPPED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant not present at runtime
        }
        $SwitchMap$unnamed$StartStopState = map;
    }
}
