/*
 * Enumerates setting identifiers whose byte code is the constant's ordinal, so declaration order
 * fixes every code.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum SettingId {

    /**
     * Holds code 0; inserting or reordering constants shifts the codes of every constant after it.
     */
    RESERVED,

    DISTANCE_UNIT,

    SPEED_UNIT,

    TIME_FORMAT,

    UI_ORIENTATION,

    BACKLIGHT_PWM,

    SHOW_STOP_BUTTON_ON_NAV,

    GPS_GYRO_FUSION_ENABLED,

    FPS_ENABLED,

    ARROW_STYLE,

    EASTER_EGG,

    LANGUAGE,

    AUTO_BRIGHTNESS_ENABLED,

    CUSTOM_VALUE_A,

    CUSTOM_VALUE_B,

    CUSTOM_VALUE_C,

    SCREEN_CONFIGURATION;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public byte toByte() {
        // Ordinals above 127 would wrap negative, but the 17 constants here map to 0 through 16.
        return (byte) ordinal();
    }
}
