/*
 * Dividing a distance in metres by one of these gives it in that unit: 3218.688 / MILE is 2.
 */
package co.brivarix.location

/** Metres in one of each unit that distances are shown in. */
object UnitConversions {
    const val METRIC: Double = 1.0
    const val MILE: Double = 1609.344
    const val FOOT: Double = 0.3048
    const val YARD: Double = 0.9144
    /** The metre of the imperial setting that shows short distances in metres. */
    const val IMPERIAL_METER: Double = 1.0
}
