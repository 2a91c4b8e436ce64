/*
 * Builds ordinal-to-case-number tables for ValueType, DataCategory and AppEventType, so switches
 * over those enums can branch on fixed ints. Each table is sized by its enum's values() and filled
 * in the static initializer with numbers starting at 1. Unlisted constants keep 0, and a
 * NoSuchFieldError for one constant is caught so that only its entry stays 0.
 */
package unnamed;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$unnamed$ValueType;
    public static final int[] $SwitchMap$unnamed$DataCategory;
    public static final int[] $SwitchMap$unnamed$AppEventType;

    static {
        int[] valueTypes = new int[ValueType.values().length];
        try {
            valueTypes[ValueType.ARRAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            valueTypes[ValueType.BOOL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            valueTypes[ValueType.INT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Stored in the final field only after filling; for example, the slot at ValueType.INT's
        // ordinal holds 3.
        $SwitchMap$unnamed$ValueType = valueTypes;
        int[] dataCategories = new int[DataCategory.values().length];
        try {
            dataCategories[DataCategory.APP_DATA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dataCategories[DataCategory.USER_DATA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DataCategory = dataCategories;
        int[] eventTypes = new int[AppEventType.values().length];
        try {
            eventTypes[AppEventType.MOBILE_APP_INSTALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypes[AppEventType.CUSTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AppEventType = eventTypes;
    }
}
