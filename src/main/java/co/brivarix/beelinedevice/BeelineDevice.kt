/*
 * Gathers the device's Bluetooth LE service and characteristic UUIDs, helpers for MAC address
 * strings, and enums for products, packets, notifications, settings and screens. The coded enums
 * decode a byte in fromCode by using it as an index into declaration order and fall back to
 * UNKNOWN, so entry order alone decides each code. decrementMacAddress returns the address one
 * below its input, and macSuffix keeps the last two octets; deriveDeviceSuffix chains the two.
 */
package co.brivarix.beelinedevice

import java.util.EnumSet
import java.util.UUID

object BeelineDevice {

    /**
     * The three custom UUIDs differ only in their first group (0001 service, 0002 read, 0003
     * write). Only the service UUID is public; the other two are exposed through getReadUuid and
     * getWriteUuid.
     */
    val beelineServiceUuid = UUID.fromString("C5D70001-C45D-4F12-8693-7EF838E96446")
    private val beelineReadUuid = UUID.fromString("C5D70002-C45D-4F12-8693-7EF838E96446")
    private val beelineWriteUuid = UUID.fromString("C5D70003-C45D-4F12-8693-7EF838E96446")
    /**
     * These are the standard 16-bit Battery Service (0x180F) and Battery Level (0x2A19)
     * identifiers written in full on the Bluetooth base UUID.
     */
    val batteryServiceUuid: UUID = UUID.fromString("0000180F-0000-1000-8000-00805f9b34fb")
    val batteryLevelUuid: UUID = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb")
    val dfuServiceUuid: UUID = UUID.fromString("00001530-1212-EFDE-1523-785FEABCD123")
    val secureDfuServiceUuid: UUID = UUID.fromString("0000FE59-0000-1000-8000-00805F9B34FB")

    fun getReadUuid(): UUID = beelineReadUuid
    fun getWriteUuid(): UUID = beelineWriteUuid

    // last part of the mac address (from index 12 on), without colons
    fun macSuffix(macAddress: String): String {
        // Example: "AA:BB:CC:DD:EE:FF" from index 12 is "EE:FF", which gives "EEFF". Input shorter
        // than 12 characters throws StringIndexOutOfBoundsException.
        return macAddress.substring(12).replace(":", "")
    }

    // suffix of the mac address one below the given one
    fun deriveDeviceSuffix(macAddress: String) = macSuffix(decrementMacAddress(macAddress))

    /**
     * True when the name starts with any product's dfuPrefix, so "LiteUp3" matches but "Lite3"
     * does not.
     */
    fun isKnownProductName(name: String): Boolean = Product.findByName(name) != null

    /**
     * Borrows across octets like a 48-bit number. "AA:BB:CC:DD:EE:00" becomes 0xAABBCCDDEDFF and
     * is returned as "AA:BB:CC:DD:ED:FF", so deriveDeviceSuffix of the input is "EDFF".
     */
    fun decrementMacAddress(macAddress: String): String {

        // Non-hex input makes toLong throw NumberFormatException. Lowercase digits are accepted,
        // and the output is uppercased either way.
        val mac = macAddress.replace(":", "").toLong(16)
        // toHexString drops leading zeros, so the digits are padded back to 12 before slicing;
        // an all-zero address gives "ffffffffffffffff".
        val decrementedMac = java.lang.Long.toHexString(mac - 1)
        val decrementedMacUpped = decrementedMac.uppercase().padStart(12, '0')

        // Only the first 12 characters are sliced, so the 16-digit string from an all-zero input
        // comes out as "FF:FF:FF:FF:FF:FF".
        return decrementedMacUpped.slice(0..1) + ":" + decrementedMacUpped.slice(2..3) +
            ":" + decrementedMacUpped.slice(4..5) + ":" + decrementedMacUpped.slice(6..7) +
            ":" + decrementedMacUpped.slice(8..9) + ":" + decrementedMacUpped.slice(10..11)
    }

    /**
     * The ids skip 4, so findById(4) returns null. supportsCustomOrientation is true only for
     * VELO.
     */
    enum class Product(val id: Int, val dfuPrefix: String, val supportsCustomOrientation: Boolean = false) {
        VELO(1, "BeeUp", true),
        MOTO(2, "MotoUp"),
        MOTO_METAL(3, "MotoMetalUp"),
        TRIUMPH(5, "TriumphMotoUp"),
        LITE(6, "LiteUp");

        companion object {

            /**
             * Returns the first product in declaration order whose prefix starts the name, or
             * null. No current prefix starts another, so at most one entry can match.
             */
            fun findByName(deviceName: String): Product? = Product.values().find { deviceName.startsWith(it.dfuPrefix) }

            fun findById(id: Int): Product? = values().find { it.id == id }
        }

        /**
         * isMotorcycle and isBicycleLike place each of the five products in exactly one group.
         */
        fun isMotorcycle() = listOf(MOTO, MOTO_METAL, TRIUMPH).contains(this)

        fun isBicycleLike() = listOf(VELO, LITE).contains(this)

        /**
         * Removes every occurrence of the prefix and parses what remains, so "BeeUp12" gives 12. A
         * remainder that is not an integer throws NumberFormatException.
         */
        fun parseDeviceNumber(deviceName: String): Int {
            return deviceName.replace(this.dfuPrefix, "").toInt()
        }
    }

    enum class UserEvent {
        RESERVED,
        BACKLIGHT_CHANGE,
        LOCATION_RATING,
        SCREEN_CHANGE,
        END_RIDE,
        BUTTON_PRESS_SHORT,
        BUTTON_PRESS_LONG,
        UNKNOWN;

        companion object {

            /**
             * Bytes are signed, so 0x80 and above become negative indices. Those bytes, codes past
             * the end, and 7 (UNKNOWN's own position) all decode to UNKNOWN, while 5 gives
             * BUTTON_PRESS_SHORT.
             */
            fun fromCode(b: Byte): UserEvent = values().getOrNull(b.toInt()) ?: UNKNOWN
        }
    }

    /**
     * Ordinals run from RESERVED at 0, and inserting or reordering an entry shifts every later
     * ordinal.
     */
    enum class PacketType {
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
        SHOW_RIDE_SUMMARY,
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
    }

    enum class NotificationType {
        RESERVED,
        API_VERSION_INFO,
        DEVICE_TYPE_INFO,
        DEVICE_UNIQUE_IDENTIFIER,
        USER_TRIGGERED_EVENT,
        CHARGE_STATUS,
        MAGNETIC_DATA_SAMPLE,
        SENSOR_DATA_SAMPLE,
        MAGNETIC_CALIBRATION,
        GYROSCOPE_CALIBRATION,
        MAC_ADDRESS,
        ORIENTATION_STATE_CHANGE,
        FRAMES_PER_SECOND,
        GYROSCOPE_READING,
        UNKNOWN;

        companion object {

            /**
             * Uses the same positional lookup: 10 gives MAC_ADDRESS, and codes of 14 or more, or
             * negative codes, give UNKNOWN.
             */
            fun fromCode(b: Byte): NotificationType = values().getOrNull(b.toInt()) ?: UNKNOWN
        }
    }

    /**
     * UNUSED_5 and UNUSED_6 fill ordinals 5 and 6, which keeps GPS_GYRO_FUSION through EASTER_EGG
     * at 7 to 10.
     */
    enum class Setting {
        RESERVED,
        UNITS_DISTANCE,
        UNITS_SPEED,
        TIME_FORMAT,
        UI_ORIENTATION,
        UNUSED_5,
        UNUSED_6,
        GPS_GYRO_FUSION,
        FPS_ENABLED,
        ARROW_STYLE,
        EASTER_EGG,
    }

    enum class DistanceUnit {
        METRIC,
        IMPERIAL,
        IMPERIAL_FEET,
        IMPERIAL_YARDS,
        IMPERIAL_METERS,
    }

    enum class SpeedUnit {
        KILOMETERS_PER_HOUR,
        MILES_PER_HOUR,
        METERS_PER_SECOND,
    }

    enum class TimeFormat {
        TWENTY_FOUR_HOUR,
        TWELVE_HOUR,
    }

    enum class RebootType {
        NORMAL,
        FIRMWARE_UPDATE,
        SHIPPING,
        FACTORY,
    }

    enum class ChargingStatus {
        DISCHARGING,
        CHARGING,
        NO_BATTERY,
        CHARGED,
    }

    /**
     * Unlike the other coded enums, this one has no RESERVED entry, so code 0 decodes to
     * NAVIGATION and UNKNOWN sits at 33.
     */
    enum class Screen {
        NAVIGATION,
        SPEEDOMETER,
        CLOCK,
        BACKLIGHT,
        BATTERY_INFO,
        RIDE_SUMMARY,
        END_RIDE_CONFIRMATION,
        WHERE_TO,
        PAIRING_DETAILS,
        UNPAIR_CONFIRMATION,
        CLOCK_DISCONNECTED,
        COMPASS_NORTH_DISCONNECTED,
        BATTERY_INFO_DISCONNECTED,
        UNPAIR_DISCONNECTED,
        UNPAIR_CONFIRMATION_DISCONNECTED,
        BATTERY_INFO_AWAITING_DESTINATION,
        HW_TEST,
        HW_TEST_COMPLETE,
        CALIBRATION,
        CURRENT_STATS,
        SETTINGS_CALIBRATE,
        SETTINGS_UNPAIR,
        SETTINGS_ABOUT,
        SETTINGS_EXIT,
        SETTINGS_FIRMWARE_VERSION,
        SETTINGS_ENTRY,
        SETTINGS_ENTRY_RIDING,
        SETTINGS_ENTRY_IDLE,
        SETTINGS_ENTRY_DISCONNECTED,
        NAVIGATION_ALIGNMENT,
        REROUTING_ERROR,
        RIDE_STATS_DISTANCE,
        RIDE_STATS_TIME,
        UNKNOWN;

        companion object {

            fun fromCode(b: Byte): Screen = values().getOrNull(b.toInt()) ?: UNKNOWN

            /**
             * Builds a new mutable EnumSet on each call, so a caller that changes the result does
             * not affect isInRidingSet.
             */
            fun ridingScreens(): EnumSet<Screen> =
                    EnumSet.of(
                            NAVIGATION,
                            SPEEDOMETER,
                            CURRENT_STATS,
                            CLOCK,
                            BATTERY_INFO,
                            SETTINGS_ENTRY_RIDING
                    )
        }

        fun isInRidingSet(): Boolean {
            return ridingScreens().contains(this)
        }
    }

    enum class SubScreen {
        DISTANCE,
        NONE,
        NEXT_WAYPOINT,
        PREV_WAYPOINT,
        REROUTING,
    }

    enum class NotificationScreen {
        NONE,
        LOW_BATTERY,
        CHARGING,
        SAD_FACE,
        HAPPY_FACE,
    }

    enum class UiOrientation {
        TOP,
        LEFT,
        BOTTOM,
        RIGHT,
    }

    enum class OrientationState(val value: String) {
        OFF("OFF"),
        RIDE_START("RIDE_START"),
        LOCKING("LOCKING"),
        RIDING("RIDING"),
        WARN_GPS("WARN_GPS"),
        WARN_BT("WARN_BT"),
        MAGNETIC_CALIBRATING("MAGNETIC_CALIBRATING"),
        UNKNOWN("UNKNOWN");

        companion object {

            fun fromCode(b: Byte): OrientationState = values().getOrNull(b.toInt()) ?: UNKNOWN
        }
    }

    enum class RouteStatus {
        ON_ROUTE,
        OFF_ROUTE_REROUTE_ENABLED,
        OFF_ROUTE_REROUTING,
        OFF_ROUTE_REROUTE_DISABLED,
        OFF_ROUTE_REROUTE_CANCELLED,
    }

    enum class JunctionIndicator {
        NONE,
        ROUNDABOUT,
        FORK,
        KEEP,
    }

    enum class JunctionDirection {
        LEFT,
        RIGHT,
        NONE,
    }

    enum class ArrowStyle {
        ARROWS,
        PLUS_MINUS,
    }

    enum class EasterEgg {
        DISABLED,
        CHRISTMAS_SANTA,
    }
}
