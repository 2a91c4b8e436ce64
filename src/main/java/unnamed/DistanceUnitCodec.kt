package unnamed

import co.brivarix.distance.DistanceUnit

/**
 * How PreferenceSettings stores the distance unit under "distance_units": the enum name, except
 * IMPERIAL_MILES, which is stored as "IMPERIAL" (the text the older DefaultDisplayPreferences
 * writes for miles under the same key), so decode must change with encode.
 */
class DistanceUnitCodec {
    fun encode(value: DistanceUnit): String = when (value) {
        DistanceUnit.IMPERIAL_MILES -> "IMPERIAL"
        else -> value.name
    }

    /** Null for a text that names no unit, so the preference reads its default. */
    fun decode(value: String): DistanceUnit? = when (value) {
        "IMPERIAL" -> DistanceUnit.IMPERIAL_MILES
        else -> DistanceUnit.entries.firstOrNull { it.name == value }
    }
}
