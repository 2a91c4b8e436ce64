/*
 * Builds a lookup array indexed by ActivityState ordinal that maps Idle to 1 and every other
 * constant to 0, for switch dispatch.
 */
package unnamed;

public abstract class ActivityStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$ActivityState;

    static {
        int[] map = new int[ActivityState.values().length];
        try {
            map[ActivityState.Idle.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ActivityState = map;
    }
}
