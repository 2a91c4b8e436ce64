/*
 * Computes the initial great-circle bearing with the standard spherical formula, from the two
 * latitudes and the difference in longitude.
 */
package co.brivarix.location

import co.brivarix.coordinate.Coordinate
import co.brivarix.math.UnitConverter
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

object Bearings {
    /** Initial great-circle bearing from source to destination, degrees clockwise from north in 0..360. */
    fun bearingBetween(sourceCoordinate: Coordinate, destinationCoordinate: Coordinate): Float {
        val lat1 = Math.toRadians(sourceCoordinate.latitude)
        val lat2 = Math.toRadians(destinationCoordinate.latitude)
        val dLon = Math.toRadians(destinationCoordinate.longitude - sourceCoordinate.longitude)
        // y and x are the east and north parts of the direction, so atan2(y, x) gives the angle
        // clockwise from north.
        val y = sin(dLon) * cos(lat2)
        val x = cos(lat1) * sin(lat2) - sin(lat1) * cos(lat2) * cos(dLon)
        // atan2 gives an angle from -180 to 180 degrees; mod360 turns, for example, -90 (due west)
        // into 270.
        return UnitConverter.mod360(Math.toDegrees(atan2(y, x)).toFloat())
    }
}
