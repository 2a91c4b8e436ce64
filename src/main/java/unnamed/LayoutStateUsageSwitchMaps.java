/*
 * Builds lookup tables that map the ordinals of NodeLayoutState and ParentUsage to small case
 * numbers for switch statements. Constants not listed map to 0.
 */
package unnamed;

public abstract class LayoutStateUsageSwitchMaps {
    public static final int[] $SwitchMap$unnamed$NodeLayoutState;
    public static final int[] $SwitchMap$unnamed$ParentUsage;

    static {
        int[] states = new int[NodeLayoutState.values().length];
        // A missing constant raises NoSuchFieldError, which is swallowed so the table still builds
        // with that slot left at 0.
        try {
            states[NodeLayoutState.Measuring.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            states[NodeLayoutState.LayingOut.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$NodeLayoutState = states;
        int[] usages = new int[ParentUsage.values().length];
        try {
            usages[ParentUsage.InMeasureBlock.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            usages[ParentUsage.InLayoutBlock.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ParentUsage = usages;
    }
}
