/*
 * Holds a switch lookup table indexed by LayoutDirectionKind ordinal, with Ltr mapped to 1 and Rtl
 * to 2; any constant that is absent at runtime leaves its slot at 0.
 */
package unnamed;

public abstract class TextDirectionMapping {
    public static final int[] $SwitchMap$unnamed$LayoutDirectionKind;

    static {
        int[] mapping = new int[LayoutDirectionKind.values().length];
        try {
            mapping[LayoutDirectionKind.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LayoutDirectionKind.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LayoutDirectionKind = mapping;
    }
}
