/*
 * Lists the screens with the integer code each one carries. getByte returns that code as an int,
 * and toByte narrows it to a single byte. getEntries exposes the constants through Kotlin's
 * EnumEntries, in declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScreenType {
    NONE(0),
    HOME(1),
    BATTERY(2),
    ENTERING_SETTINGS_MENU(3),
    CLOCK(4),
    ARROW_NAVIGATION(5),
    MAP_NAVIGATION(6),
    JOURNEY_INFORMATION(7),
    SPEEDOMETER(8),
    TRACKING(9),
    MANUAL_PAUSE(10),
    DISTANCE_STATISTICS(11),
    TIME_STATISTICS(12),
    RIDE_SUMMARY(13),
    CONFIRM_END_RIDE(14),
    REROUTE_ERROR(15),
    SETTINGS_ABOUT(16),
    SETTINGS_LEGAL(17),
    SETTINGS_UNPAIR(18),
    SETTINGS_PAIRED_WITH(19),
    SETTINGS_UNPAIR_CONFIRMATION(20),
    SETTINGS_EXIT(21),
    SETTINGS_FIRMWARE_VERSION(22),
    SETTINGS_LEGAL_FCC(23),
    SETTINGS_LEGAL_CE(24),
    SETTINGS_LEGAL_CONTACT(25),
    ADJUST_BRIGHTNESS(26),
    ORIENTATION_ALIGNMENT(27),
    /**
     * Codes are not contiguous: 28 through 37 are unused, so neither ordinal() nor the position in
     * getEntries() matches the code from here on.
     */
    START_RIDE(38),
    START_RIDE_RECORD_CONFIRM(39),
    ELEVATION_OVERVIEW(40),
    START_RIDE_LIST(41),
    START_RIDE_PLACES(42),
    START_RIDE_ROUTES(43),
    START_RIDE_PLACES_CONFIRM(44),
    START_RIDE_ROUTES_CONFIRM(45),
    /**
     * 192 does not fit a signed byte, so toByte returns -64 here (192 − 256) while getByte still
     * returns 192.
     */
    PREVIOUS_SCREEN(192);

    private final int byteValue;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ScreenTypeCompanion Companion = new ScreenTypeCompanion();

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getByte() {
        return this.byteValue;
    }

    public final byte toByte() {
        return (byte) this.byteValue;
    }

    ScreenType(int byteValue) {
        this.byteValue = byteValue;
    }
}
