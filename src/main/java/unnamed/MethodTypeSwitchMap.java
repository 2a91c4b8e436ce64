package unnamed;

public abstract class MethodTypeSwitchMap {
    /**
     * Maps enum ordinals to stable case numbers; an unmapped ordinal stays zero and so matches no
     * case.
     */
    public static final int[] $SwitchMap$unnamed$f74 = new int[f74.values().length];

    static {
        // Each entry is guarded separately so a constant missing at run time leaves only its own
        // slot empty.
        try {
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
