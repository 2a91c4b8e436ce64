/*
 * Maps each TypeVariance constant's ordinal to a fixed case number from 1 to 3 for switch
 * statements. Each store has its own try, so a constant missing at run time leaves its slot at 0.
 */
package unnamed;

public abstract class AxisModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$TypeVariance;

    static {
        int[] iArr = new int[TypeVariance.values().length];
        try {
            iArr[TypeVariance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TypeVariance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TypeVariance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TypeVariance = iArr;
    }
}
