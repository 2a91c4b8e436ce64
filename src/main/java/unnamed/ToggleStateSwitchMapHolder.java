/*
 * Maps ToggleState ordinals to switch case numbers, On to 1 and Off to 2. Constants that are
 * missing or unlisted keep 0.
 */
package unnamed;

public abstract class ToggleStateSwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$ToggleState;

    static {
        int[] map = new int[ToggleState.values().length];
        try {
            map[ToggleState.On.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ToggleState.Off.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ToggleState = map;
    }
}
