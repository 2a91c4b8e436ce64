/*
 * Describes a routing result as a tree of kotlinx.serialization data classes: a Route holds a
 * start coordinate, waypoints and legs, where each leg is a list of RouteStep entries. Per-step
 * details such as road types, surfaces, tunnels, live speeds and speed cameras refer to the step's
 * geometry by index rather than repeating coordinates. Nothing here validates input. The only
 * derived value is durationInMilliseconds, which multiplies duration by 1000 and truncates, so 2.5
 * becomes 2500, while 0.0 or a negative value gives null.
 */
package co.brivarix.routing.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.Location2

/**
 * Most nullable fields have no default, so decoding still expects each key to be present, possibly
 * with a null value, unless the Json instance is configured to accept missing nullable fields.
 */
@Serializable
data class Route(
    val id: String,
    val distance: Double?,
    val duration: Double?,
    val legs: List<List<RouteStep>>,
    val polyline: String,
    val provider: String,
    val start: Coordinate,
    val waypoints: List<Waypoint>,
    val isFallback: Boolean?,
    val category: String?,
    val elevations: Elevations?,
    val totalElevationGain: Double?,
    val totalElevationLoss: Double?,
    val version: String?,
    val routeRating: Double?,
) {
    /**
     * isNudge is the one field here read from a snake_case key, is_nudge, and it falls back to
     * false when that key is absent.
     */
    @Serializable
    data class Waypoint(
        override val latitude: Double,
        override val longitude: Double,
        @SerialName("is_nudge")
        val isNudge: Boolean = false,
    ) : Location2

    @Serializable
    data class Coordinate(override val latitude: Double, override val longitude: Double) : Location2

    /**
     * Only the four trailing flags default to null, so they alone may be left out of the input
     * without being treated as missing.
     */
    @Serializable
    data class RouteStep(
        val maneuver: String?,
        val track: String,
        val ratings: List<RoadRating>?,
        val intersections: List<Intersection>?,
        val elevations: List<Double?>?,
        val durations: List<Float>?,
        val osrmNodeId: String?,
        val roadName: String?,
        val roadReference: String?,
        val speedLimits: List<SpeedLimit>?,
        val speedCameras: List<SpeedCamera>?,
        val roadTypes: List<RoadTypeSegment>?,
        val surfaces: List<SurfaceTypeSegment>?,
        val tunnels: List<TunnelSegment>?,
        val liveSpeeds: List<LiveSpeedSegment>?,
        val ferry: Boolean? = null,
        val dismount: Boolean? = null,
        val toll: Boolean? = null,
        val failedToMatch: Boolean? = null,
    )

    @Serializable
    data class SpeedLimit(
        val speedLimit: Int,
        val geometryIndex: Int,
    )

    @Serializable
    data class SpeedCamera(
        val type: String,
        val startGeometryIndex: Int,
        val isPermittedForNavigation: Boolean? = null,
    )

    /**
     * Each segment spans the step's geometry from startGeometryIndex to endGeometryIndex and
     * carries its own distance for that stretch.
     */
    @Serializable
    data class RoadTypeSegment(
        val startGeometryIndex: Int,
        val endGeometryIndex: Int,
        val distance: Double,
        val roadType: String?,
    )

    @Serializable
    data class SurfaceTypeSegment(
        val startGeometryIndex: Int,
        val endGeometryIndex: Int,
        val distance: Double,
        val surface: String?,
    )

    @Serializable
    data class TunnelSegment(
        val startGeometryIndex: Int,
        val endGeometryIndex: Int,
    )

    /**
     * isClosed defaults to false, so a segment sent without it is read as open at the given
     * liveSpeed.
     */
    @Serializable
    data class LiveSpeedSegment(
        val startGeometryIndex: Int,
        val endGeometryIndex: Int,
        val liveSpeed: Int,
        val isClosed: Boolean = false,
    )

    @Serializable
    data class RoadRating(
        val track: String,
        val isPositive: Boolean,
    )

    @Serializable
    data class Intersection(val latitude: Double, val longitude: Double, val bearings: List<Bearing>)

    @Serializable
    data class Bearing(val bearing: Int, val isEntry: Boolean)

    @Serializable
    data class Elevations(
        val distances: List<Double>,
        val smoothed: List<Double>,
        val segments: List<ElevationSegment>,
        val climbs: List<ClimbSegment>,
    )

    @Serializable
    data class ElevationSegment(
        val startIndex: Int,
        val endIndex: Int,
        val grade: Double,
    )

    @Serializable
    data class ClimbSegment(
        val startIndex: Int,
        val endIndex: Int,
        val category: Int,
    )

    /**
     * [duration] in milliseconds, or null when it is missing or not positive.
     */
    val durationInMilliseconds: Long?
        get() = duration
            ?.takeUnless { it <= 0.0 }
            ?.let { (it * 1000).toLong() }
}
