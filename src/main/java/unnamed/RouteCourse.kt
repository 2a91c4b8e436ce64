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
            points.zipWithNext { a, b ->
                TurfMeasurement.distance(
                    Point.fromLngLat(a.longitude, a.latitude),
                    Point.fromLngLat(b.longitude, b.latitude),
                    TurfConstants.UNIT_METERS
                )
            }.sum()
        }
}
