/*
 * Maps LazyInitMode ordinals to case numbers 1 to 3 for switches over the enum. Each guarded
 * assignment leaves its slot at 0 if that constant is missing at run time.
 */
package unnamed;

public abstract class LazyModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$LazyInitMode;

    static {
        int[] is = new int[LazyInitMode.values().length];
        try {
            is[LazyInitMode.SYNCHRONIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LazyInitMode.PUBLICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LazyInitMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LazyInitMode = is;
    }
}
