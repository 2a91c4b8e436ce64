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
