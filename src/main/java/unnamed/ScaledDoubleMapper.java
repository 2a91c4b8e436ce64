/*
 * Maps a number to a double through its ScaleBarController, combining RangeMath.coerceIn bounded
 * by minValue and maxValue with a scale's map; kind 0 uses outputScale after bounding, and any
 * other kind uses inputScale before.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScaledDoubleMapper extends Lambda implements Function1 {
    public final int kind;
    public final ScaleBarController owner;

    public ScaledDoubleMapper(ScaleBarController scaleBarController, int i) {
        super(1);
        this.kind = i;
        this.owner = scaleBarController;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be a Number: null throws NullPointerException and other types throw
        // ClassCastException.
        int i = this.kind;
        ScaleBarController scaleBarController = this.owner;
        switch (i) {
            case 0:
                // Clamp first, then map
                return scaleBarController.outputScale.map(RangeMath.coerceIn(((Number) obj).doubleValue(), scaleBarController.minValue, scaleBarController.maxValue));
            default:
                // Map first, then clamp
                return RangeMath.coerceIn(scaleBarController.inputScale.map(((Number) obj).doubleValue()), scaleBarController.minValue, scaleBarController.maxValue);
        }
    }
}
