/*
 * Derives route-wide values from the legs on every access: total distance, a flat list of points
 * and the steps that failed to match roads. Nothing is cached, so each read walks all the legs
 * again.
 */
package unnamed

import com.mapbox.geojson.Point
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement

/**
 * The course of a planned route: its legs in order, each a list of steps.
 */
data class RouteCourse(@JvmField val legs: List<RouteLegData>) {

    /**
     * Length in metres along the points of every leg; legs are not joined to each other.
     */
    val distance: Double
        get() = legs.sumOf { leg ->
            val points = leg.stepPoints.map { it as Coordinate2 }
            // Sums the straight-line gaps between consecutive points of one leg, in metres; a leg
            // with fewer than two points adds zero.
            points.zipWithNext { a, b ->
                TurfMeasurement.distance(
                    Point.fromLngLat(a.longitude, a.latitude),
                    Point.fromLngLat(b.longitude, b.latitude),
                    TurfConstants.UNIT_METERS
                )
            }.sum()
        }

    /** Every point of the course, leg after leg. */
    val coordinates: List<Coordinate2>
        get() = legs.flatMap { leg -> leg.stepPoints.map { it as Coordinate2 } }

    /** The steps the routing backend could not match to roads. */
    val failedToMatchSegments: List<RouteSection>
        get() = legs.flatMap { leg -> leg.steps.map { it as RouteSection } }.filter { it.failedToMatch }
}
