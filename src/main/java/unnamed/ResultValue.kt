package unnamed

/**
 * The ride record as stored under rides/{uid}/{id} (RideJsonParser reads it from that map, field by
 * field in this order; RideStarter.createRide builds a started one; RideSession finishes it and
 * sets its route). Locations are latitude/longitude pairs, bounds the ride's box.
 */
class ResultValue(
    @JvmField val id: String,
    @JvmField val routeId: String?,
    @JvmField val name: String?,
    @JvmField val status: RideStatus,
    @JvmField val destination: Waypoint4?,
    @JvmField val start: Long,
    @JvmField val end: Long?,
    @JvmField val utcOffset: Int?,
    @JvmField val timeZone: String?,
    @JvmField val startLocation: GeoPosition?,
    @JvmField val endLocation: GeoPosition?,
    @JvmField val duration: Long?,
    @JvmField val movingTime: Long?,
    @JvmField val bounds: LocationBounds?,
    @JvmField val averageSpeed: Double?,
    @JvmField val topSpeed: Double?,
    @JvmField val totalDistance: Double?,
    @JvmField val totalElevationGain: Double?,
    @JvmField val totalElevationLoss: Double?,
    @JvmField val maxElevation: Double?,
    @JvmField val distanceElevations: String?,
    @JvmField val distanceFromDestination: Double?,
    @JvmField val polyline: String?,
    @JvmField val stravaActivity: StravaActivity?,
    @JvmField val komootActivity: KomootActivity?,
    @JvmField val activityType: ActivityType,
    @JvmField val audioDirectionsUsed: Boolean?,
    @JvmField val audioDirectionsLanguage: String?,
    @JvmField val startedFromDevice: Boolean?,
    @JvmField val endedFromDevice: Boolean?,
) {
    /**
     * The ride as stored (rides/{uid}/{id}): the keys RideJsonParser reads back, ids for the status,
     * activity type and upload states, locations as latitude/longitude maps; absent values are null.
     */
    fun toMap(): Map<String, Any?> = mapOf(
        "route_id" to routeId,
        "name" to name,
        "status" to status.id,
        "destination" to destination?.let {
            mapOf("latitude" to it.latitude, "longitude" to it.longitude, "address" to (it.address as? Address2)?.let(DestinationQueries::addressToMap))
        },
        "start" to start,
        "end" to end,
        "utcOffset" to utcOffset,
        "timeZone" to timeZone,
        "startLocation" to startLocation?.let(::locationMap),
        "endLocation" to endLocation?.let(::locationMap),
        "duration" to duration,
        "movingTime" to movingTime,
        "bounds" to bounds?.let {
            mapOf(
                "min" to mapOf("latitude" to it.minLatitude, "longitude" to it.minLongitude),
                "max" to mapOf("latitude" to it.maxLatitude, "longitude" to it.maxLongitude),
            )
        },
        "averageSpeed" to averageSpeed,
        "topSpeed" to topSpeed,
        "totalDistance" to totalDistance,
        "totalElevationGain" to totalElevationGain,
        "totalElevationLoss" to totalElevationLoss,
        "maxElevation" to maxElevation,
        "distanceElevations" to distanceElevations,
        "distanceFromDestination" to distanceFromDestination,
        "polyline" to polyline,
        "strava_activity" to stravaActivity?.let {
            mapOf(
                "upload_id" to it.uploadId,
                "id" to it.id,
                "stravaUploadStatus" to it.stravaUploadStatus?.let { s -> mapOf("status" to s.status?.id) },
            )
        },
        "komoot_activity" to komootActivity?.let {
            mapOf(
                "id" to it.id,
                "komootUploadStatus" to it.komootUploadStatus?.let { s -> mapOf("status" to s.status?.id) },
            )
        },
        "activityType" to activityType.id,
        "audioDirectionsUsed" to audioDirectionsUsed,
        "audioDirectionsLanguage" to audioDirectionsLanguage,
        "isStartedFromDevice" to startedFromDevice,
        "isEndedFromDevice" to endedFromDevice,
    )

    private fun locationMap(location: GeoPosition): Map<String, Double> =
        mapOf("latitude" to location.latitude, "longitude" to location.longitude)

    companion object {
        /** A copy mask that keeps every one of the 30 fields. */
        const val DEFAULT_FLAGS: Int = (1 shl 30) - 1

        /**
         * A copy of [ride] with the fields that a ride's finish or route change may set; bit i of
         * [keep] (i = the field's place in the constructor) keeps the ride's own value instead.
         */
        @JvmStatic
        fun copy(
            ride: ResultValue,
            routeId: String?,
            status: RideStatus?,
            end: Long?,
            startLocation: GeoPosition?,
            endLocation: GeoPosition?,
            duration: Long?,
            movingTime: Long?,
            bounds: LocationBounds?,
            averageSpeed: Double?,
            topSpeed: Double?,
            totalDistance: Double?,
            totalElevationGain: Double?,
            totalElevationLoss: Double?,
            maxElevation: Double?,
            distanceElevations: String?,
            distanceFromDestination: Double?,
            polyline: String?,
            stravaActivity: StravaActivity?,
            activityType: ActivityType?,
            audioDirectionsUsed: Boolean?,
            audioDirectionsLanguage: String?,
            endedFromDevice: Boolean?,
            keep: Int,
        ): ResultValue {
            fun kept(bit: Int) = keep and (1 shl bit) != 0
            return ResultValue(
                ride.id,
                if (kept(1)) ride.routeId else routeId,
                ride.name,
                if (kept(3)) ride.status else status!!,
                ride.destination,
                ride.start,
                if (kept(6)) ride.end else end,
                ride.utcOffset,
                ride.timeZone,
                if (kept(9)) ride.startLocation else startLocation,
                if (kept(10)) ride.endLocation else endLocation,
                if (kept(11)) ride.duration else duration,
                if (kept(12)) ride.movingTime else movingTime,
                if (kept(13)) ride.bounds else bounds,
                if (kept(14)) ride.averageSpeed else averageSpeed,
                if (kept(15)) ride.topSpeed else topSpeed,
                if (kept(16)) ride.totalDistance else totalDistance,
                if (kept(17)) ride.totalElevationGain else totalElevationGain,
                if (kept(18)) ride.totalElevationLoss else totalElevationLoss,
                if (kept(19)) ride.maxElevation else maxElevation,
                if (kept(20)) ride.distanceElevations else distanceElevations,
                if (kept(21)) ride.distanceFromDestination else distanceFromDestination,
                if (kept(22)) ride.polyline else polyline,
                if (kept(23)) ride.stravaActivity else stravaActivity,
                ride.komootActivity,
                if (kept(25)) ride.activityType else activityType!!,
                if (kept(26)) ride.audioDirectionsUsed else audioDirectionsUsed,
                if (kept(27)) ride.audioDirectionsLanguage else audioDirectionsLanguage,
                ride.startedFromDevice,
                if (kept(29)) ride.endedFromDevice else endedFromDevice,
            )
        }
    }
}
