/*
 * Measures route distances on a spherical earth. Point-to-point distance uses the haversine
 * formula, point-to-polyline distance reuses WaypointFinder's nearest segment, and the distance
 * left on a route sums its segments from a given index onward.
 */
package co.brivarix.location

import co.brivarix.coordinate.Coordinate
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Distances in metres over the earth taken as a sphere.
 */
object GeoDistance {
    /**
     * Mean earth radius in metres; every distance in this object scales with it.
     */
    const val EARTH_RADIUS = 6_371_000.0

    /** Great-circle (haversine) distance between the two points. */
    fun distanceBetween(fromLatLong: Coordinate, toLatLong: Coordinate): Double {
        val lat1 = Math.toRadians(fromLatLong.latitude)
        val lat2 = Math.toRadians(toLatLong.latitude)
        val dLat = lat2 - lat1
        val dLon = Math.toRadians(toLatLong.longitude - fromLatLong.longitude)
        // The haversine term: the squared half-chord between the two points on a unit sphere.
        val a = sin(dLat / 2) * sin(dLat / 2) + cos(lat1) * cos(lat2) * sin(dLon / 2) * sin(dLon / 2)
        // min(1.0, …) stops rounding from pushing sqrt(a) above 1, where asin would give NaN.
        // Antipodal points give a value near 1 and a distance of about 20,015 km.
        return 2 * EARTH_RADIUS * asin(min(1.0, sqrt(a)))
    }

    /**
     * Distance from [coordinate] to the nearest point of the line through [coordinates]; a single
     * point gives the distance to it, an empty list gives infinity.
     */
    fun distance(coordinate: Coordinate, coordinates: List<Coordinate>): Double =
        WaypointFinder.nearestPoint(coordinate, coordinates)?.value?.second
            ?: coordinates.firstOrNull()?.let { distanceBetween(coordinate, it) }
            ?: Double.POSITIVE_INFINITY

    /** Length of the way on from waypoints[index] through the waypoints after it. */
    fun remainingDistance(waypoints: List<Coordinate>, index: Int): Double =
        waypoints.drop(index.coerceAtLeast(0)).segments().totalDistance()
}
