/*
 * Mirrors a RouteStep as a flat record of plain values and lists that Firebase Realtime Database
 * can store. fromRouteStep turns a domain step into this form, toRouteStep rebuilds the step, and
 * toMap gives the map that is written. Each nested data class holds one kind of per-step list and
 * converts its items back one by one. Every constructor parameter has a default, so the class gets
 * a no-argument constructor that Firebase can use when reading. @Exclude keeps the conversion
 * methods out of the stored properties.
 */
package co.brivarix.model.route

import androidx.annotation.Keep
import co.brivarix.coordinate.Coordinate
import co.brivarix.route.Bearing
import co.brivarix.route.Intersection
import co.brivarix.route.LiveSpeedSegment
import co.brivarix.route.Maneuver
import co.brivarix.route.Rating
import co.brivarix.route.RoadType
import co.brivarix.route.RoadTypeSegment
import co.brivarix.route.RouteSpeedLimit
import co.brivarix.route.RouteStep
import co.brivarix.route.SurfaceType
import co.brivarix.route.SurfaceTypeSegment
import co.brivarix.route.TunnelSegment
import com.google.firebase.database.Exclude
import com.google.firebase.database.PropertyName

/**
 * The four flags are nullable so that a missing key reads back as null, and toRouteStep then turns
 * that null into false.
 */
@Keep
internal data class RouteStepData(
    val latitude: Double = 0.toDouble(),
    val longitude: Double = 0.toDouble(),
    val track: String = "",
    val maneuver: String? = null,
    val ratings: List<Rating> = listOf(),
    val intersections: List<IntersectionData> = listOf(),
    val osrmNodeId: String? = null,
    val roadName: String? = null,
    val roadReference: String? = null,
    val speedLimits: List<SpeedLimitData> = listOf(),
    val roadTypes: List<RoadTypeSegmentData> = listOf(),
    val surfaceTypes: List<SurfaceTypeSegmentData> = listOf(),
    val tunnels: List<TunnelSegmentData> = listOf(),
    val liveSpeeds: List<LiveSpeedSegmentData> = listOf(),
    val elevations: List<Double> = listOf(),
    val durations: List<Long>? = null,
    val ferry: Boolean? = null,
    val toll: Boolean? = null,
    val dismount: Boolean? = null,
    val failedToMatch: Boolean? = null
) {

    companion object RouteStepFactory {
        /**
         * The coordinate is split into latitude and longitude, and the maneuver is kept as its
         * value string, or null when the step has none. Each list is mapped item by item through
         * RouteStepConverter, while ratings, elevations and durations are copied as they are.
         */
        fun fromRouteStep(
            step: RouteStep
        ) = RouteStepData(
            latitude = step.coordinate.latitude,
            longitude = step.coordinate.longitude,
            track = step.track,
            maneuver = step.maneuver?.value,
            ratings = step.ratings,
            intersections = step.intersections.map { RouteStepConverter.toIntersectionData(it) },
            elevations = step.elevations,
            durations = step.durations,
            osrmNodeId = step.osrmNodeId,
            roadName = step.roadName,
            roadReference = step.roadReference,
            speedLimits = step.speedLimits.map { RouteStepConverter.toSpeedLimitData(it) },
            roadTypes = step.roadTypes.map { RouteStepConverter.toRoadTypeSegmentData(it) },
            surfaceTypes = step.surfaceTypes.map { RouteStepConverter.toSurfaceTypeSegmentData(it) },
            tunnels = step.tunnels.map { RouteStepConverter.toTunnelSegmentData(it) },
            liveSpeeds = step.liveSpeeds.map { RouteStepConverter.toLiveSpeedSegmentData(it) },
            ferry = step.ferry,
            toll = step.toll,
            dismount = step.dismount,
            failedToMatch = step.failedToMatch
        )
    }

    /**
     * An empty track is replaced by a polyline encoded from the one point latitude/longitude, so a
     * record stored without a track still yields a one-coordinate track.
     */
    fun toRouteStep() = RouteStep(
        track = if (track.isEmpty()) PolylineCodec.Encoder.encode(listOf(Coordinate(latitude, longitude))) else track,
        maneuver = Maneuver.fromString(maneuver),
        ratings = ratings,
        intersections = intersections.map { it.toIntersection() },
        elevations = elevations,
        durations = durations,
        osrmNodeId = osrmNodeId,
        roadName = roadName,
        roadReference = roadReference,
        speedLimits = speedLimits.map{ it.toSpeedLimit() },
        roadTypes = roadTypes.map{ it.toRoadTypeSegment() },
        surfaceTypes = surfaceTypes.map { it.toSurfaceTypeSegment() },
        tunnels = tunnels.map{ it.toTunnelSegment() },
        liveSpeeds = liveSpeeds.map{ it.toLiveSpeedSegment() },
        ferry = ferry ?: false,
        toll = toll ?: false,
        dismount = dismount ?: false,
        failedToMatch = failedToMatch ?: false
    )

    /**
     * Flags are written only when true, because a null value in the Realtime Database removes the
     * key. For example, toll = false is written as null, so no key is stored, it reads back as
     * null, and toRouteStep gives false again.
     */
    @Exclude
    fun toMap(): Map<String, Any?> = hashMapOf<String, Any?>().also { map ->
        map["latitude"] = latitude
        map["longitude"] = longitude
        map["track"] = track
        map["maneuver"] = maneuver
        // ratings and liveSpeeds are written with the other lists so they read back as stored.
        map["ratings"] = ratings
        map["liveSpeeds"] = liveSpeeds
        map["intersections"] = intersections
        map["osrmNodeId"] = osrmNodeId
        map["roadName"] = roadName
        map["roadReference"] = roadReference
        map["speedLimits"] = speedLimits
        map["roadTypes"] = roadTypes
        map["tunnels"] = tunnels
        map["surfaceTypes"] = surfaceTypes
        map["elevations"] = elevations
        map["durations"] = durations
        // takeIf gives null for both false and null, so only true is ever stored.
        map["ferry"] = ferry.takeIf { it == true }
        map["toll"] = toll.takeIf { it == true }
        map["dismount"] = dismount.takeIf { it == true }
        map["failedToMatch"] = failedToMatch.takeIf { it == true }
    }

    /**
     * An intersection point together with its bearings. Bearings are converted back one by one
     * when the step is rebuilt.
     */
    @Keep
    data class IntersectionData(
        val latitude: Double = 0.toDouble(),
        val longitude: Double = 0.toDouble(),
        val bearings: List<BearingData> = listOf()
    ) {
        @Exclude fun toIntersection() = Intersection(latitude, longitude, bearings.map { it.toBearing() })
    }

    @Keep
    data class BearingData(
        val bearing: Int = 0,
        @field:PropertyName("isEntry") @JvmField val isEntry: Boolean = false
    ) {
        @Exclude
        fun toBearing() = Bearing(bearing, isEntry)
    }

    @Keep
    data class SpeedLimitData(
        val valueKph: Int = 0,
        val index: Int = 0
    ) {
        /**
         * The index is passed through unchanged to RouteSpeedLimit.
         */
        @Exclude fun toSpeedLimit() = RouteSpeedLimit(valueKph, index)
    }

    @Keep
    data class RoadTypeSegmentData(
        val startIndex: Int = 0,
        val endIndex: Int = 0,
        val type: String = "",
        val distance: Double = 0.0
    ) {
        /**
         * The road type is stored as a string and parsed back with RoadType.fromString.
         * startIndex, endIndex and distance are passed through unchanged.
         */
        @Exclude
        fun toRoadTypeSegment() = RoadTypeSegment(startIndex, endIndex, RoadType.fromString(type), distance)
    }

    @Keep
    data class SurfaceTypeSegmentData(
        val startIndex: Int = 0,
        val endIndex: Int = 0,
        val type: String = "",
        val distance: Double = 0.0
    ) {
        /**
         * The same shape as RoadTypeSegmentData, but the type is parsed with
         * SurfaceType.fromString.
         */
        @Exclude
        fun toSurfaceTypeSegment() = SurfaceTypeSegment(startIndex, endIndex, SurfaceType.fromString(type), distance)
    }

    @Keep
    data class TunnelSegmentData(
        val startIndex: Int = 0,
        val endIndex: Int = 0
    ) {
        /**
         * A tunnel is only its startIndex/endIndex pair.
         */
        @Exclude fun toTunnelSegment() = TunnelSegment(startIndex, endIndex)
    }

    @Keep
    data class LiveSpeedSegmentData(
        val startIndex: Int = 0,
        val endIndex: Int = 0,
        val valueKph: Int = 0,
        val isClosed: Boolean = false
    ) {
        /**
         * isClosed and valueKph are passed through unchanged with the index range.
         */
        @Exclude fun toLiveSpeedSegment() = LiveSpeedSegment(startIndex, endIndex, valueKph, isClosed)
    }

}
