/*
 * Maps each ValidationMode ordinal to a fixed case number from 1 to 3 for switch dispatch. Any
 * constant without a mapping is left at 0.
 */
package unnamed;

public abstract class ValidationModeSwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$ValidationMode;

    // Ordinal lookup table; constants missing at runtime are skipped
    static {
        // The array is sized from values(), so every ordinal indexes within range.
        int[] ordinals = new int[ValidationMode.values().length];
        try {
            ordinals[ValidationMode.STRICT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ValidationMode.LOG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ValidationMode.QUIET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ValidationMode = ordinals;
    }
}
