/*
 * Builds a table from each ParkingRateCustomValue ordinal to a fixed case number, 1 to 18, so a
 * switch can branch on these numbers rather than on enum ordinals. The array is filled in a local
 * and published to the static final field only once every entry has been tried.
 */
package unnamed;

import com.mapbox.search.internal.bindgen.ParkingRateCustomValue;

public abstract class ParkingRateSwitchMap {
    /**
     * Indexed by ordinal: for a constant at ordinal k, the case number is at index k, and a slot
     * holding 0 means the constant has no case.
     */
    public static final int[] $SwitchMap$com$mapbox$search$internal$bindgen$ParkingRateCustomValue;

    static {
        // Sized from values() at class load, so every constant present at run time has a slot even
        // when it gets no number below.
        int[] mapping = new int[ParkingRateCustomValue.values().length];
        // Each assignment is guarded separately: if a constant is missing at run time,
        // NoSuchFieldError is swallowed and only that entry is skipped, so the other seventeen
        // still get their numbers.
        try {
            mapping[ParkingRateCustomValue.SIX_MONTHS_MON_FRI.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ParkingRateCustomValue.BANK_HOLIDAY.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ParkingRateCustomValue.DAYTIME.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ParkingRateCustomValue.EARLY_BIRD.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ParkingRateCustomValue.EVENING.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ParkingRateCustomValue.FLAT_RATE.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ParkingRateCustomValue.MAX.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ParkingRateCustomValue.MAX_ONLY_ONCE.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // Case numbers follow the listing order here, not the ordinals, so MINIMUM is 9
            // wherever it sits in the enum.
            mapping[ParkingRateCustomValue.MINIMUM.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ParkingRateCustomValue.MONTH.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ParkingRateCustomValue.MONTH_MON_FRI.ordinal()] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ParkingRateCustomValue.MONTH_RESERVED.ordinal()] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ParkingRateCustomValue.MONTH_UNRESERVED.ordinal()] = 13;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ParkingRateCustomValue.OVERNIGHT.ordinal()] = 14;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ParkingRateCustomValue.QUARTER_MON_FRI.ordinal()] = 15;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ParkingRateCustomValue.UNTIL_CLOSING.ordinal()] = 16;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ParkingRateCustomValue.WEEKEND.ordinal()] = 17;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ParkingRateCustomValue.YEAR_MON_FRI.ordinal()] = 18;
        } catch (NoSuchFieldError unused) {
        }
        // Assigned last, after every try has run, so code reading the static field sees the filled
        // table.
        $SwitchMap$com$mapbox$search$internal$bindgen$ParkingRateCustomValue = mapping;
    }
}
