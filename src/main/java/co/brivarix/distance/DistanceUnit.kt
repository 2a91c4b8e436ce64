package co.brivarix.distance

import co.brivarix.location.UnitConversions

enum class DistanceUnit {
    METRIC,
    IMPERIAL_MILES,
    IMPERIAL_FEET,
    IMPERIAL_YARDS,
    IMPERIAL_METERS;

    /**
     * Meters in one unit. IMPERIAL_METERS has its own constant, kept apart from METRIC.
     */
    fun getMetersPerUnit(): Double =
        when (this) {
            METRIC -> UnitConversions.METRIC
            IMPERIAL_MILES -> UnitConversions.MILE
            IMPERIAL_FEET -> UnitConversions.FOOT
            IMPERIAL_YARDS -> UnitConversions.YARD
            IMPERIAL_METERS -> UnitConversions.IMPERIAL_METER
        }
}
