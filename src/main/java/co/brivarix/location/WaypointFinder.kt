/*
 * Finds where a rider comes closest to a route. For one segment it projects onto a local flat
 * plane; for a whole polyline it passes the list's segments to segmentNearestTo.
 */
package co.brivarix.location

import co.brivarix.coordinate.Coordinate
import kotlin.math.cos

object WaypointFinder {
    /**
     * The point of the segment [start]-[end] nearest to [coordinate], worked on a flat projection
     * around [coordinate] (good for the short legs of a route).
     */
    fun nearestPoint(coordinate: Coordinate, start: Coordinate, end: Coordinate): Coordinate {
        // A degree of longitude shrinks by cos(latitude), so x is scaled to match y; at 60°
        // latitude, a degree of longitude counts as half.
        val lonScale = cos(Math.toRadians(coordinate.latitude))
        // Shifting both ends so that the given point is the origin keeps the projection below
        // simple.
        val ax = (start.longitude - coordinate.longitude) * lonScale
        val ay = start.latitude - coordinate.latitude
        val bx = (end.longitude - coordinate.longitude) * lonScale
        val by = end.latitude - coordinate.latitude
        val dx = bx - ax
        val dy = by - ay
        val lengthSquared = dx * dx + dy * dy
        // A zero-length segment, where start equals end, has no direction, so its single point is
        // the answer.
        if (lengthSquared == 0.0) return start
        // The projection of the origin (the coordinate) onto the line, kept within the segment.
        val t = (-(ax * dx + ay * dy) / lengthSquared).coerceIn(0.0, 1.0)
        // Interpolates in plain degrees using t: t = 0.5 gives the midpoint, and a projection that
        // falls outside the segment gives an endpoint.
        return Coordinate(
            start.latitude + t * (end.latitude - start.latitude),
            start.longitude + t * (end.longitude - start.longitude)
        )
    }

    /**
     * Over the segments of [coordinates]: the index of the nearest one, with the nearest point on
     * it and its distance in metres; null with fewer than two coordinates.
     */
    fun nearestPoint(coordinate: Coordinate, coordinates: List<Coordinate>): IndexedValue<Pair<Coordinate, Double>>? =
        coordinates.segments().segmentNearestTo(coordinate)
}
