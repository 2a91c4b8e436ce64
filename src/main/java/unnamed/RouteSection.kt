/*
 * Holds one step of a leg as plain data. Every field but track has a default, so a decoder sets
 * only what it has. points is decoded lazily from the encoded track by PolylineCodec. Each pair is
 * wrapped in the private TrackPoint, so callers see only Coordinate2. points is declared in the
 * body, so it takes no part in the data class's equals, hashCode or copy.
 */
package unnamed

import co.brivarix.polyline.PolylineCodec
import co.brivarix.route.Intersection
import co.brivarix.route.RoadRating

/**
 * One step of a route leg: its track as an encoded polyline, the maneuver that starts it and what
 * the routing backend says along it (indexes into the track's points). The element types of the
 * other per-step lists follow the routing decoders (BeelineRoutingApiDecoder, RouteDecoder), which
 * are not in the build yet.
 */
data class RouteSection(
    @JvmField val track: String,
    @JvmField val maneuver: Any? = null,
    @JvmField val ratings: List<RoadRating> = emptyList(),
    @JvmField val intersections: List<Intersection> = emptyList(),
    @JvmField val surfaceHeights: List<Double> = emptyList(),
    @JvmField val osrmNodeId: String? = null,
    @JvmField val name: String? = null,
    @JvmField val ref: String? = null,
    @JvmField val time: List<Long>? = null,
    @JvmField val speedLimits: List<*> = emptyList<Any>(),
    @JvmField val speedCameras: List<*> = emptyList<Any>(),
    @JvmField val roadTypes: List<*> = emptyList<Any>(),
    @JvmField val surfaceTypes: List<*> = emptyList<Any>(),
    @JvmField val tunnels: List<*> = emptyList<Any>(),
    @JvmField val liveSpeedSegments: List<*> = emptyList<Any>(),
    @JvmField val ferry: Boolean = false,
    @JvmField val dismount: Boolean = false,
    @JvmField val toll: Boolean = false,
    @JvmField val failedToMatch: Boolean = false,
) {
    /** The track's points, decoded once. */
    val points: List<Coordinate2> by lazy {
        // lazy decodes on first access only and is synchronized by default, so concurrent readers
        // share one decode. A copy() is a new instance and decodes again.
        PolylineCodec.decode(track) { lat, lng -> TrackPoint(lat, lng) }
    }

    /**
     * Needs no more than the two getters of Coordinate2, so holding the decoded latitude and
     * longitude is enough.
     */
    private data class TrackPoint(val lat: Double, val lng: Double) : Coordinate2 {
        override fun getLatitude() = lat
        override fun getLongitude() = lng
    }
}
