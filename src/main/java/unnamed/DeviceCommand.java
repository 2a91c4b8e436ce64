/*
 * Commands for a connected device, each sent as one byte equal to its position in the declaration
 * list. The entries are also exposed as a cached EnumEntries list in that same order.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum DeviceCommand {
    /**
     * RESERVED holds code 0, so GET_FIRMWARE_VERSION is 1 and SET_DESTINATIONS is 43.
     */
    RESERVED,
    GET_FIRMWARE_VERSION,
    GET_HARDWARE_VERSION,
    GET_DEVICE_UNIQUE_IDENTIFIER,
    GET_CHARGE_STATUS,
    REBOOT,
    SET_GEO_MAGNETICS,
    SET_SETTING,
    SET_DISTANCE,
    SET_BEARING,
    SET_SPEED,
    SET_BACKLIGHT,
    SET_PHONE_BATTERY_LEVEL,
    SET_SCREEN,
    SET_NAVIGATION_OVERLAY,
    FORCE_CALIBRATION,
    GET_CALIBRATION_OFFSET,
    SET_CALIBRATION_OFFSET,
    SET_GPS_BEARING,
    SET_WAYPOINT_INFO,
    SET_CURRENT_RIDE_STATS,
    SET_TOTAL_STATS,
    SET_RIDE_STATUS,
    GET_GYRO_CALIBRATION_STATUS,
    GET_MAC_ADDRESS,
    SET_ANTICIPATION_BEARING,
    SET_ROUTE_PROGRESS,
    SET_ROUTE_STATUS,
    SET_JUNCTION_INDICATOR,
    SET_NOTIFICATION_SCREEN,
    SET_DISTANCE_TO_DESTINATION,
    SET_POLYLINE,
    SET_END_RIDE_BUTTON,
    SET_ETA,
    SET_TIME_REMAINING,
    PLAY_BEEPS,
    SET_MOVING_STATE,
    SET_SPEED_LIMIT,
    SET_LED,
    GET_RIDE_MEAN_PWM,
    SET_PHONE_APP_STATUS,
    SET_ELEVATION_DATA,
    SET_CLIMB_STATE,
    SET_DESTINATIONS;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * The byte is the ordinal, so inserting or reordering constants shifts every later code; the
     * 44 constants give codes 0 to 43, all within a signed byte.
     */
    public final byte toByte() {
        return (byte) this.ordinal();
    }
}
