/*
 * Models a step as a waypoint plus an encoded track, lazily decoding coordinates that feed its
 * length, bearing and distance-along-step measures.
 */
package co.brivarix.model.route

import androidx.annotation.Keep
import co.brivarix.k.GeoUtils
import co.brivarix.k.PathUtils
import co.brivarix.model.location.LatLon
import co.brivarix.r.o.Polyline

@Keep
data class RouteStep(val waypoint: LatLon,
                     val track: String,
                     val maneuver: Maneuver? = null) {

    val coordinates: List<LatLon> by lazy {
        // An empty track leaves the waypoint as the only coordinate.
        if (track.isEmpty()) {
            listOf(waypoint)
        } else {
            Polyline.decode(track)
        }
    }

    val length: Double by lazy { PathUtils.length(PathUtils.segments(coordinates)) }

    /**
     * Bearing from the first coordinate to the waypoint, recomputed per access.
     */
    val direction: Float
        get() = GeoUtils.bearing(start, waypoint)

    val start: LatLon
        get() = coordinates.firstOrNull() ?: waypoint

    fun distanceFromStartTo(coordinate: LatLon): Double {
        val segments = PathUtils.segments(coordinates)
        val (i, nearest) = PathUtils.nearest(segments, coordinate)
                ?: return 0.0
        return PathUtils.length(segments.subList(0, i))
                .plus(GeoUtils.distance(segments[i].start, nearest.first))

    }

    fun distanceToEndFrom(coordinate: LatLon): Double {
        val segments = PathUtils.segments(coordinates)
        val (i, _) = PathUtils.nearest(segments, coordinate)
                ?: return 0.0
        // Adds the segments after the nearest one to the straight distance from the given
        // coordinate to that segment's end.
        return PathUtils.length(segments.subList(i + 1, segments.size))
                .plus(GeoUtils.distance(coordinate, segments[i].end))
    }

}
