/*
 * Holds the user's display choices (distance units, clock format and map type), each bound to its
 * own SharedPreferences key and built once at construction. Distance units go through the
 * companion's encode and decode, which keep a stored string apart from the enum name, while the
 * other two store plain enum names.
 */
package co.brivarix.settings

import android.content.SharedPreferences

import co.brivarix.beelinedevice.BeelineDevice
import co.brivarix.distance.DistanceUnit
import co.brivarix.distance.DistanceUnit.IMPERIAL_FEET
import co.brivarix.distance.DistanceUnit.IMPERIAL_METERS
import co.brivarix.distance.DistanceUnit.IMPERIAL_MILES
import co.brivarix.distance.DistanceUnit.IMPERIAL_YARDS
import co.brivarix.distance.DistanceUnit.METRIC
import co.brivarix.util.sharedpreferences.sharedEnum

class DefaultDisplayPreferences(sharedPreferences: SharedPreferences) : DisplayPreferences {
    /**
     * Distance units default to METRIC and use the custom mapping below instead of enum names.
     */
    private val distanceUnitSetting = sharedPreferences.sharedEnum(
        "distance_units",
        METRIC,
        Companion::encode,
        Companion::decode
    )

    private val timeFormatSetting = sharedPreferences.sharedEnum(
        "pref_time_format",
        BeelineDevice.TimeFormat.TWENTY_FOUR_HOUR,
        { it.name },
        { BeelineDevice.TimeFormat.valueOf(it) }
    )

    private val mapTypeSetting = sharedPreferences.sharedEnum(
        "map_type_preference",
        MapType.Normal,
        { it.name },
        { MapType.valueOf(it) }
    )

    override val distanceUnit get() = distanceUnitSetting
    override val mapType get() = mapTypeSetting
    override val timeFormat get() = timeFormatSetting

    companion object {
        /**
         * Maps a stored string back to a unit, for example "IMPERIAL" gives IMPERIAL_MILES; any
         * unlisted string yields null.
         */
        fun decode(value: String): DistanceUnit? = when (value) {
            "METRIC" -> METRIC
            "IMPERIAL" -> IMPERIAL_MILES
            "IMPERIAL_METERS" -> IMPERIAL_METERS
            "IMPERIAL_FEET" -> IMPERIAL_FEET
            "IMPERIAL_YARDS" -> IMPERIAL_YARDS
            else -> null
        }

        /**
         * Mirror of decode: IMPERIAL_MILES is written as "IMPERIAL", so encode then decode returns
         * the same unit; with no else branch, each new DistanceUnit value needs a case here.
         */
        fun encode(value: DistanceUnit): String = when (value) {
            METRIC -> "METRIC"
            IMPERIAL_METERS -> "IMPERIAL_METERS"
            IMPERIAL_MILES -> "IMPERIAL"
            IMPERIAL_FEET -> "IMPERIAL_FEET"
            IMPERIAL_YARDS -> "IMPERIAL_YARDS"
        }
    }
}
