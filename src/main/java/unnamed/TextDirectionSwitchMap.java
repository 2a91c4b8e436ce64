/*
 * Maps LayoutDirection ordinals to switch case numbers: Ltr to 1, Rtl to 2, any other ordinal to
 * 0; a constant missing at run time is skipped by catching NoSuchFieldError.
 */
package unnamed;

public abstract class TextDirectionSwitchMap {

    public static final int[] textDirection;

    static {
        int[] mapping = new int[LayoutDirection.values().length];
        try {
            mapping[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        textDirection = mapping;
    }
}
