/*
 * Maps each SheetDisplayState ordinal to a case number from 1 to 3 for switch statements. The
 * NoSuchFieldError catches let the table build even when a constant is absent, leaving that slot
 * at 0.
 */
package unnamed;

public abstract class SheetStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$SheetDisplayState;

    static {
        int[] map = new int[SheetDisplayState.values().length];
        try {
            map[SheetDisplayState.Hidden.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[SheetDisplayState.PartiallyExpanded.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[SheetDisplayState.Expanded.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$SheetDisplayState = map;
    }
}
