/*
 * Fills a table at class load that maps the ordinals of SecureOff, SecureOn and Inherit to 1, 2
 * and 3, then publishes it to the static field; a constant absent at run time leaves its slot 0.
 */
package unnamed;

// Ordinal lookup table used by switches over SecureMode
public abstract class SecureModeMapping {
    public static final int[] $SwitchMap$unnamed$SecureMode;

    static {
        int[] is = new int[SecureMode.values().length];
        try {
            is[SecureMode.SecureOff.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SecureMode.SecureOn.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SecureMode.Inherit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SecureMode = is;
    }
}
