/*
 * User feedback on a ride's location, stored as a Firebase record that also serves as a
 * Coordinate2. The secondary constructor fills position, time, speed, bearing and both accuracies
 * from a Location2. toMap writes the same fields under the same keys, with ride_id matching the
 * PropertyName on rideId.
 */
package co.brivarix.model.ride

import androidx.annotation.Keep

import co.brivarix.coordinate.Coordinate2
import co.brivarix.coordinate.Location2
import co.brivarix.model.location.LocationAccuracy

import com.google.firebase.database.Exclude
import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

import kotlin.jvm.JvmField

@Keep
@IgnoreExtraProperties
data class LocationFeedback(
    @PropertyName("ride_id") @JvmField val rideId: String = "",
    val value: Int = 0,
    override val latitude: Double = 0.0,
    override val longitude: Double = 0.0,
    val timestamp: Double = 0.0,
    val speed: Double? = null,
    val bearing: Double? = null,
    val accuracy: LocationAccuracy? = null
) : Coordinate2 {

    constructor(rideId: String, value: Int, location: Location2) : this(
        rideId = rideId,
        value = value,
        latitude = location.latitude,
        longitude = location.longitude,
        timestamp = location.timestamp(),
        speed = location.speed(),
        bearing = location.bearing(),
        accuracy = LocationAccuracy(location.horizontalAccuracy(), location.verticalAccuracy())
    )

    @Exclude
    fun isPositive(): Boolean {
        // Only exactly 1 counts as positive, so the default 0 and any other value return false.
        return value == 1
    }

    /**
     * accuracy is written as its own nested map, or as null when absent.
     */
    @Exclude
    fun toMap() = mapOf(
        "ride_id" to rideId,
        "value" to value,
        "latitude" to latitude,
        "longitude" to longitude,
        "timestamp" to timestamp,
        "speed" to speed,
        "bearing" to bearing,
        "accuracy" to accuracy?.toMap()
    )
}
