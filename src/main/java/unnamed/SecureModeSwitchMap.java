/*
 * Maps each SecureMode ordinal to a case number from 1 to 3 for switch statements over the enum;
 * unmapped ordinals stay 0.
 */
package unnamed;

public abstract class SecureModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$SecureMode;

    static {
        int[] ordinals = new int[SecureMode.values().length];
        try {
            // NoSuchFieldError is caught so that a constant missing from SecureMode at run time
            // leaves its slot at 0 instead of failing class setup.
            ordinals[SecureMode.SecureOff.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SecureMode.SecureOn.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SecureMode.Inherit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SecureMode = ordinals;
    }
}
