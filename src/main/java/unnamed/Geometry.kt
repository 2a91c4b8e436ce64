package unnamed

import co.brivarix.coordinate.Coordinate
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.turf.TurfJoins

/** Map-area geometry (AreaTrafficCheckerKt's areas with traffic). */
object Geometry {
    /** Whether [point] lies inside [ring], a closed area outline (turf's point in polygon). */
    @JvmStatic
    fun isInsideRing(point: Coordinate2, ring: List<Coordinate>): Boolean = TurfJoins.inside(
        Point.fromLngLat(point.longitude, point.latitude),
        Polygon.fromLngLats(listOf(ring.map { Point.fromLngLat(it.longitude, it.latitude) })),
    )
}
