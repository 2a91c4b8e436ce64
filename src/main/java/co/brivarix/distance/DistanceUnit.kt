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

    /**
     * Meters in the unit's small measure: metres for METRIC, feet for IMPERIAL_MILES, else the
     * unit itself.
     */
    private fun metersPerMinorUnit(): Double = if (this == IMPERIAL_MILES) UnitConversions.FOOT else getMetersPerUnit()

    fun convertToMinorUnit(meters: Double): Double = meters / metersPerMinorUnit()

    fun convertMinorUnitToMeters(minor: Double): Double = minor * metersPerMinorUnit()

    /** Kilometres for METRIC, miles for the imperial units. */
    fun convertToMajorUnit(meters: Double): Double = meters / if (this == METRIC) 1000.0 else UnitConversions.MILE
}
