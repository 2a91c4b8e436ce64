package unnamed;

public abstract class MethodOrdinalSwitchMap {
    /**
     * Same mapping as MethodSwitchMap. Unlisted f74 constants read 0.
     */
    public static final int[] $SwitchMap$unnamed$f74 = new int[f74.values().length];

    static {
        // Each constant has its own try, so one missing constant does not skip the rest.
        try {
            // The values 1-7 are switch labels; the ordinals are only used as indices.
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
