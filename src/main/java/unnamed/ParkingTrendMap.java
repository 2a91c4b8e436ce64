/*
 * Lookup table from each ParkingTrend ordinal to a case number from 1 to 4, used for switching on
 * the enum. Each entry is guarded by NoSuchFieldError, so a constant missing at runtime is skipped
 * and its slot stays 0.
 */
package unnamed;

import com.mapbox.search.internal.bindgen.ParkingTrend;

public abstract class ParkingTrendMap {
    public static final int[] $SwitchMap$com$mapbox$search$internal$bindgen$ParkingTrend;

    static {
        int[] is = new int[ParkingTrend.values().length];
        try {
            is[ParkingTrend.NO_CHANGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ParkingTrend.DECREASING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ParkingTrend.INCREASING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ParkingTrend.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mapbox$search$internal$bindgen$ParkingTrend = is;
    }
}
