/*
 * Maps TransportType ordinals for switch statements: BICYCLE to 1, MOTORCYCLE to 2, and every
 * other ordinal to 0. A missing constant is skipped through NoSuchFieldError.
 */
package unnamed;

public abstract class TransportTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$TransportType;

    static {
        int[] iArr = new int[TransportType.values().length];
        try {
            iArr[TransportType.BICYCLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TransportType.MOTORCYCLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$TransportType = iArr;
    }
}
