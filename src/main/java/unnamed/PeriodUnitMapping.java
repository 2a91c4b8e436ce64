/*
 * Holds the table that translates Period.Unit ordinals into the case numbers 1 to 5 used by switch
 * statements over that enum.
 */
package unnamed;

import com.revenuecat.purchases.models.Period;

public abstract class PeriodUnitMapping {
    public static final int[] $SwitchMap$com$revenuecat$purchases$models$Period$Unit;

    // Maps each Period.Unit ordinal to its switch case number.
    static {
        // The array is sized from values() at run time, so every ordinal of the loaded enum has a
        // slot. Ordinals not assigned below stay 0.
        int[] mapping = new int[Period.Unit.values().length];
        // Each entry sits in its own try. If a constant is missing from the loaded enum, only its
        // NoSuchFieldError is swallowed, and the other mappings are still filled.
        try {
            mapping[Period.Unit.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Period.Unit.WEEK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Period.Unit.MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Period.Unit.YEAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Period.Unit.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$revenuecat$purchases$models$Period$Unit = mapping;
    }
}
