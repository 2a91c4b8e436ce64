/*
 * Fills a table at class load that maps ResultAccuracy ordinals to case numbers 1 to 8 in the
 * order assigned below, leaving 0 for any other constant. The array is filled in a local variable
 * and assigned to the static field only once complete.
 */
package unnamed;

import com.mapbox.search.internal.bindgen.ResultAccuracy;

// Ordinal lookup table used by switches over ResultAccuracy
public abstract class ResultAccuracyMapping {
    public static final int[] $SwitchMap$com$mapbox$search$internal$bindgen$ResultAccuracy;

    static {
        int[] is = new int[ResultAccuracy.values().length];
        // A NoSuchFieldError from a constant absent at run time is swallowed, so only that slot
        // stays 0; for example, ROOFTOP's slot holds 2.
        try {
            is[ResultAccuracy.POINT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ResultAccuracy.ROOFTOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ResultAccuracy.PARCEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ResultAccuracy.INTERPOLATED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ResultAccuracy.INTERSECTION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ResultAccuracy.APPROXIMATE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[ResultAccuracy.STREET.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[ResultAccuracy.PROXIMATE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mapbox$search$internal$bindgen$ResultAccuracy = is;
    }
}
