package unnamed;

public abstract class MethodSwitchMap {
    /**
     * Sized by f74.values().length. Constants not listed here stay 0.
     */
    public static final int[] $SwitchMap$unnamed$f74 = new int[f74.values().length];

    static {
        // A NoSuchFieldError leaves that entry at 0 instead of failing class initialization.
        try {
            // The case numbers 1-7 follow the listing order, not the ordinals.
            $SwitchMap$unnamed$f74[f74.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$f74[f74.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$f74[f74.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$f74[f74.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$f74[f74.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$f74[f74.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$f74[f74.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
