/*
 * Table from each DayOfWeek constant's ordinal to a 1-based case number, MONDAY to 1 through
 * SUNDAY to 7. It is built once in the static initializer for switches over that enum. A slot left
 * at 0 matches no case.
 */
package unnamed;

public abstract class DayOfWeekSwitchMap {
    public static final int[] $SwitchMap$unnamed$DayOfWeek;

    static {
        int[] mapping = new int[DayOfWeek.values().length];
        // Each store is guarded: if a constant is missing from the enum at run time,
        // NoSuchFieldError leaves its slot at 0 instead of failing class initialization.
        try {
            mapping[DayOfWeek.MONDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DayOfWeek.TUESDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DayOfWeek.WEDNESDAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DayOfWeek.THURSDAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DayOfWeek.FRIDAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DayOfWeek.SATURDAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DayOfWeek.SUNDAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DayOfWeek = mapping;
    }
}
