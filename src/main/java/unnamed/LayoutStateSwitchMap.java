/*
 * Builds a lookup table from each NodeLayoutState ordinal to a small case number, 1 to 5 in the
 * order listed, so switch statements can branch on a fixed int.
 */
package unnamed;

public abstract class LayoutStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$NodeLayoutState;

    static {
        int[] ordinals = new int[NodeLayoutState.values().length];
        // Each entry sits in its own try block so a constant that no longer exists at run time
        // leaves its slot at 0 instead of failing class initialisation; unlisted constants also
        // map to 0.
        try {
            ordinals[NodeLayoutState.LookaheadMeasuring.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NodeLayoutState.Measuring.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NodeLayoutState.LookaheadLayingOut.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NodeLayoutState.LayingOut.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NodeLayoutState.Idle.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$NodeLayoutState = ordinals;
    }
}
