/*
 * Defines the stored record of one ride, built in two stages: startRide creates a STARTED ride
 * with its start time and time zone, and finishRide copies it into a FINISHED ride filled from
 * RideStatistics. Firebase reads and writes the class, and toMap gives the same fields as a map.
 * The status and activity type are stored as raw strings and turned back into enums only when
 * asked.
 */
package co.brivarix.model.ride

import timezone.TimeZoneProvider
import androidx.annotation.Keep
import util.NumberUtils
import co.brivarix.coordinate.Coordinate
import co.brivarix.coordinate.GeoCoordinate
import co.brivarix.model.location.LatLon
import co.brivarix.model.location.LatLonBounds
import co.brivarix.model.route.WaypointData
import co.brivarix.model.strava.StravaActivity
import statistics.RideStatistics
import encoding.PolylineEncoder
import co.brivarix.route.ActivityType
import com.google.firebase.database.Exclude
import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName
import java.util.concurrent.TimeUnit

@IgnoreExtraProperties
@Keep
data class Ride(
    @JvmField @PropertyName("route_id") val routeId: String? = null,
    val name: String? = null,
    val status: String = RideStatus.NOT_STARTED.id,

    val destination: WaypointData? = null,

    val start: Long? = null,
    val utcOffset: Int? = null,
    val timeZone: String? = null,
    val startLocation: LatLon? = null,

    val end: Long? = null,
    val endLocation: LatLon? = null,

    val duration: Long? = null,
    val movingTime: Long? = null,
    val bounds: LatLonBounds? = null,

    val averageSpeed: Double? = null,
    val topSpeed: Double? = null,
    val totalDistance: Double? = null,

    val distanceFromDestination: Double? = null,

    val polyline: String? = null,

    @JvmField @PropertyName("strava_activity") val stravaActivity: StravaActivity? = null,
    val activityType: String? = null,

    val audioDirectionsUsed: Boolean? = null
) {
    enum class RideStatus(val id: String) {
        NOT_STARTED("notStarted"),
        STARTED("started"),
        FINISHED("finished");

        companion object {
            /**
             * Ids must match the enum ids exactly. Any other string, including a different case,
             * throws instead of falling back.
             */
            fun parseStatus(status: String): RideStatus = when (status) {
                "notStarted" -> NOT_STARTED
                "started" -> STARTED
                "finished" -> FINISHED
                else -> throw IllegalArgumentException("Invalid status: '$status'")
            }
        }
    }

    /**
     * If ActivityType.parse returns null for the stored string, the ride is treated as BICYCLE.
     */
    @Exclude fun activityType(): ActivityType = ActivityType.parse(activityType) ?: ActivityType.BICYCLE

    // A ride that is too short in distance or time, or lacks either value, is treated as accidental.
    @get:Exclude val isAccidentalOrErroneous: Boolean get() {
        // A missing value counts as zero, so it always fails the check. Example: 150 m over 20 s
        // is still accidental, because 20,000 ms is below the 30,000 ms minimum.
        return ((totalDistance ?: 0.0) < MINIMUM_DISTANCE_METERS) ||
            ((duration ?: 0) < MINIMUM_DURATION_MILLIS)
    }

    /**
     * Throws IllegalArgumentException if the stored status string is not one of the three known
     * ids.
     */
    @Exclude fun statusValue(): RideStatus = RideStatus.parseStatus(status)

    @Exclude fun toMap(): Map<String, Any?> {
        return mapOf(
            "route_id" to routeId,
            "name" to name,
            "status" to status,

            "destination" to destination?.toMap(),

            "start" to start,
            "utcOffset" to utcOffset,
            "timeZone" to timeZone,
            "startLocation" to startLocation?.toMap(),

            "end" to end,
            "endLocation" to endLocation?.toMap(),

            "duration" to duration,
            "movingTime" to movingTime,
            "bounds" to bounds?.toMap(),

            "averageSpeed" to averageSpeed,
            "topSpeed" to topSpeed,
            "totalDistance" to totalDistance,

            "distanceFromDestination" to distanceFromDestination,

            "polyline" to polyline,

            "strava_activity" to stravaActivity,
            "activityType" to activityType,

            "audioDirectionsUsed" to audioDirectionsUsed
        )
    }

    companion object {
        private const val MINIMUM_DISTANCE_METERS = 100.0
        private val MINIMUM_DURATION_MILLIS = TimeUnit.SECONDS.toMillis(30)

        /**
         * The UTC offset and time zone are read at call time, not from the timestamp, so a
         * backdated timestamp still gets the current zone.
         */
        fun startRide(
            routeId: String?,
            destination: WaypointData?,
            timestamp: Long = System.currentTimeMillis(),
            startLocation: GeoCoordinate? = null,
            activityType: ActivityType? = null
        ) = Ride(
            routeId = routeId,
            status = RideStatus.STARTED.id,
            destination = destination,
            start = timestamp,
            utcOffset = TimeZoneProvider.utcOffset(),
            timeZone = TimeZoneProvider.timeZone(),
            startLocation = startLocation?.let { LatLon(it) },
            activityType = activityType?.id
        )

        /**
         * copy keeps the route, name, destination, start time, time zone, activity type and Strava
         * activity from the started ride. startLocation is replaced with the statistics value,
         * even when that value is null.
         */
        fun finishRide(ride: Ride, rideStatistics: RideStatistics, audioDirectionsUsed: Boolean) = ride.copy(
            status = RideStatus.FINISHED.id,

            startLocation = rideStatistics.startLocation()?.let { LatLon(it) },

            end = rideStatistics.endTime(),
            endLocation = rideStatistics.endLocation()?.let { LatLon(it) },

            duration = rideStatistics.duration(),
            movingTime = rideStatistics.movingTime(),
            bounds = LatLonBounds(
                LatLon(rideStatistics.bounds().min() ?: Coordinate(0.0, 0.0)),
                LatLon(rideStatistics.bounds().max() ?: Coordinate(0.0, 0.0))
            ),

            averageSpeed = rideStatistics.averageSpeed(),
            topSpeed = rideStatistics.topSpeed(),
            totalDistance = rideStatistics.totalDistance(),

            distanceFromDestination = rideStatistics.distanceFrom(ride.destination),

            polyline = PolylineEncoder.encode(
                NumberUtils.round(rideStatistics.coordinates(), 5.0)
            ),

            audioDirectionsUsed = audioDirectionsUsed)
    }
}
