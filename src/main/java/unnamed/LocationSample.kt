/*
 * Built by of from a platform fix, it serves both coordinate interfaces through explicit getters
 * and turns into the shared Coordinate type for point lists.
 */
package unnamed

import android.location.Location
import co.brivarix.coordinate.Coordinate

/**
 * One position fix as the ride takes it from the platform's Location (the location flow maps each
 * Location to one): missing bearing, altitude and accuracies are null, a missing speed is 0.
 * SpeedTracker counts the ride's distance, time and climb from these.
 */
data class LocationSample(
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val bearing: Double?,
    @JvmField val gpsAltitude: Double?,
    @JvmField val gpsSpeed: Float,
    @JvmField val timestamp: Long,
    @JvmField val horizontalAccuracy: Double?,
    @JvmField val verticalAccuracy: Double?,
    @JvmField val bearingAccuracy: Float,
    @JvmField val speedAccuracy: Float,
) : Coordinate2, GeoPosition {
    /**
     * These explicit getters satisfy Coordinate2 and GeoPosition, and the JvmField properties
     * expose the same values as fields.
     */
    override fun getLatitude(): Double = latitude

    override fun getLongitude(): Double = longitude

    /** A sample is usable when its latitude and longitude lie within their ranges. */
    fun isUsable(): Boolean = latitude in -90.0..90.0 && longitude in -180.0..180.0

    /**
     * Creates a new Coordinate on each call, so coordinates maps every sample to a fresh instance
     * in the same order.
     */
    fun toCoordinate(): Coordinate = Coordinate(latitude, longitude)

    /**
     * The has checks keep absent values apart from real zeros: a fix without speed gets 0 instead
     * of null, while bearing, altitude and the accuracies become null. The bearing and speed
     * accuracies are copied without a check, and a null location yields null.
     */
    companion object {
        /** The samples' positions, in order. */
        @JvmStatic
        fun coordinates(samples: List<LocationSample>): List<Coordinate> = samples.map { it.toCoordinate() }

        /** The sample of a platform Location (null: none), read as the location flow reads it. */
        @JvmStatic
        fun of(location: Location?): LocationSample? = if (location == null) null else LocationSample(
            latitude = location.latitude,
            longitude = location.longitude,
            bearing = if (location.hasBearing()) location.bearing.toDouble() else null,
            gpsAltitude = if (location.hasAltitude()) location.altitude else null,
            gpsSpeed = if (location.hasSpeed()) location.speed else 0f,
            timestamp = location.time,
            horizontalAccuracy = if (location.hasAccuracy()) location.accuracy.toDouble() else null,
            verticalAccuracy = if (location.hasVerticalAccuracy()) location.verticalAccuracyMeters.toDouble() else null,
            bearingAccuracy = location.bearingAccuracyDegrees,
            speedAccuracy = location.speedAccuracyMetersPerSecond,
        )
    }
}
