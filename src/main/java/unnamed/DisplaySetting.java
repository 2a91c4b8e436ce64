/*
 * Lists the eleven display settings a device screen can carry. getEntries returns them in
 * declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DisplaySetting {
    ODOMETER,
    ORIENTATION,
    AUTO_BACKLIGHT,
    AUTO_BRIGHTNESS,
    ALERTS,
    LANGUAGE,
    TURN_REMINDERS,
    AUTO_SHOW_CLIMB_SCREEN,
    SPEEDOMETER_ON_NAVIGATION_SCREEN,
    START_RIDE_FROM_DEVICE,
    ROAD_RATING;

    /**
     * Built once from values(), so each getEntries call returns the same list without copying the
     * array.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
