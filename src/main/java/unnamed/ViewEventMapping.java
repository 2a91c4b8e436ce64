/*
 * Switch table from ViewEvent ordinals to case numbers: VIEW_APPEAR is 1, VIEW_DISAPPEAR 2 and
 * every other constant 0. A constant missing at run time keeps 0.
 */
package unnamed;

public abstract class ViewEventMapping {
    public static final int[] $SwitchMap$unnamed$ViewEvent;

    static {
        int[] is = new int[ViewEvent.values().length];
        try {
            is[ViewEvent.VIEW_APPEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ViewEvent.VIEW_DISAPPEAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ViewEvent = is;
    }
}
