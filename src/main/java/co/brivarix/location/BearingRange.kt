/*
 * Tests whether a target falls within a window of bearings around a reference direction.
 */
package co.brivarix.location

import co.brivarix.coordinate.Coordinate
import co.brivarix.math.UnitConverter
import kotlin.math.abs

/**
 * Uses the signed turn from the reference to the target bearing, so crossing north works: a
 * reference of 350 and a target bearing of 10 give a turn of 20, inside a tolerance of 30.
 */
object BearingRange {
    /**
     * True when the bearing from [fromLatLong] to [toLatLong] lies within [bearingTolerance]
     * degrees either side of [referenceBearing].
     */
    fun isFacing(fromLatLong: Coordinate, toLatLong: Coordinate, referenceBearing: Float, bearingTolerance: Float): Boolean =
        abs(UnitConverter.angleDifference(referenceBearing, Bearings.bearingBetween(fromLatLong, toLatLong))) <= bearingTolerance
}
