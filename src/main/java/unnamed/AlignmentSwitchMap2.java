/*
 * Lookup table mapping each LabelAlignment ordinal to a switch case number from 1 to 3.
 */
package unnamed;

public abstract class AlignmentSwitchMap2 {
    /**
     * Slots of unlisted constants stay 0. A listed constant missing at run time throws
     * NoSuchFieldError, which is caught so the class still loads.
     */
    public static final int[] $SwitchMap$unnamed$LabelAlignment = new int[LabelAlignment.values().length];

    static {
        try {
            $SwitchMap$unnamed$LabelAlignment[LabelAlignment.LEFT_ALIGN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$LabelAlignment[LabelAlignment.RIGHT_ALIGN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$LabelAlignment[LabelAlignment.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
