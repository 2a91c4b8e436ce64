/*
 * Records one sampled position of a ride, mapped to and from the Firebase database. Every property
 * has a default, so the database can build an instance with no arguments, and unknown stored keys
 * are ignored. The secondary constructor builds a point from a live Location plus ride context,
 * and toLocation turns a stored point back into a Location.
 */
package co.brivarix.model.ride

import androidx.annotation.Keep
import co.brivarix.coordinate.Coordinate
import co.brivarix.coordinate.Location
import co.brivarix.model.location.LatLon
import co.brivarix.model.location.LocationAccuracy
import co.brivarix.route.ActivityType
import com.google.firebase.database.Exclude
import com.google.firebase.database.IgnoreExtraProperties
import geo.toLatLon

@Keep
@IgnoreExtraProperties
data class RidePoint(
  val timestamp: Long = System.currentTimeMillis(),
  override val latitude: Double = .0,
  override val longitude: Double = .0,
  val speed: Double? = null,
  val bearing: Double? = null,
  val accuracy: LocationAccuracy? = null,
  val waypoint: LatLon? = null,
  val activityType: String? = null,
  val deviceLockState: String? = null,
  val deviceLockConfidence: Int? = null,
  val altitude: Double? = null,
  val isAutoPaused: Boolean? = null,
) : Coordinate {

  /**
   * Speed is widened from Float to Double, the waypoint is stored as a LatLon, and the activity
   * type is stored as its id string rather than the ActivityType itself.
   */
  constructor(
    location: Location,
    waypoint: Coordinate?,
    activityType: ActivityType,
    deviceLockState: String?,
    deviceLockConfidence: Int?,
    isAutoPaused: Boolean,
  ) : this(
    timestamp = location.timestamp,
    latitude = location.latitude,
    longitude = location.longitude,
    speed = location.speed?.toDouble(),
    bearing = location.bearing,
    accuracy = LocationAccuracy(location.horizontalAccuracy, location.verticalAccuracy),
    waypoint = waypoint?.toLatLon(),
    activityType = activityType.id,
    deviceLockState = deviceLockState,
    deviceLockConfidence = deviceLockConfidence,
    altitude = location.altitude,
    isAutoPaused = isAutoPaused,
  )

  /**
   * The conversion is not a full round trip: a missing altitude becomes 0.0 and a missing speed
   * becomes 0f, and the activity, device lock and auto-pause fields are dropped.
   */
  @Exclude
  fun toLocation() = Location(
    latitude = latitude,
    longitude = longitude,
    bearing = bearing,
    altitude = altitude ?: .0,
    speed = speed?.toFloat() ?: .0f,
    timestamp = timestamp,
    horizontalAccuracy = accuracy?.horizontal,
    verticalAccuracy = accuracy?.vertical
  )
}
