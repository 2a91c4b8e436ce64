/*
 * Maps each LoginMethod ordinal to a case number from 1 to 3 for use in switch statements.
 * Ordinals not listed stay 0. A constant missing at run time raises NoSuchFieldError, which is
 * caught, so that entry is skipped.
 */
package unnamed;

public abstract class ShareTargetSwitchMap {
    public static final int[] $SwitchMap$unnamed$LoginMethod;

    static {
        int[] ordinals = new int[LoginMethod.values().length];
        try {
            ordinals[LoginMethod.INSTAGRAM_APPLICATION_WEB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoginMethod.INSTAGRAM_CUSTOM_CHROME_TAB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoginMethod.INSTAGRAM_WEB_VIEW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LoginMethod = ordinals;
    }
}
