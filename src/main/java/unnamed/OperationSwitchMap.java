/*
 * Maps each MethodToInvoke constant's ordinal to a case number from 1 to 7, for use by switch
 * statements. Each entry is set in its own try block, so a constant missing at run time only
 * leaves its slot at 0. A single missing constant does not stop the class from loading.
 */
package unnamed;

public abstract class OperationSwitchMap {
    public static final int[] SWITCH_MAP;

    static {
        // The array is sized to the enum's current constant count; any constant not listed below
        // keeps 0, which matches no case.
        int[] iArr = new int[MethodToInvoke.values().length];
        SWITCH_MAP = iArr;
        try {
            // NoSuchFieldError is swallowed so class loading goes on when this constant is absent.
            iArr[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            SWITCH_MAP[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError noSuchFieldError2) {
        }
        try {
            SWITCH_MAP[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError noSuchFieldError3) {
        }
        try {
            SWITCH_MAP[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError noSuchFieldError4) {
        }
        try {
            SWITCH_MAP[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError noSuchFieldError5) {
        }
        try {
            SWITCH_MAP[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError noSuchFieldError6) {
        }
        try {
            SWITCH_MAP[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError noSuchFieldError7) {
        }
    }
}
