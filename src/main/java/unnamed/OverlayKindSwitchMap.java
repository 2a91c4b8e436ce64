/*
 * Fills, once when the class loads, a table indexed by OverlayKind ordinal: Arrow gives 1,
 * Polyline gives 2, TrackingOnly gives 3, and any other constant gives 0.
 */
package unnamed;

/**
 * Ordinal lookup table for switches over {@link OverlayKind}.
 */
public abstract class OverlayKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$OverlayKind;

    static {
        int[] kindOrdinals = new int[OverlayKind.values().length];
        try {
            // If a constant is absent at run time, the NoSuchFieldError is caught, so its slot
            // stays 0 and class loading still succeeds.
            kindOrdinals[OverlayKind.Arrow.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[OverlayKind.Polyline.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[OverlayKind.TrackingOnly.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$OverlayKind = kindOrdinals;
    }

    public OverlayKindSwitchMap() {}
}
