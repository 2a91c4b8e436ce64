/*
 * Stores a route waypoint as a coordinate with an optional address, so it can be written to the
 * Firebase database as a map and turned into a routing Waypoint.
 */
package co.brivarix.model.route

import androidx.annotation.Keep
import co.brivarix.coordinate.Coordinate
import co.brivarix.route.Waypoint
import co.brivarix.route.WaypointImpl
import com.google.firebase.database.Exclude
import com.google.firebase.database.IgnoreExtraProperties

@Keep
@IgnoreExtraProperties
data class WaypointData(
        override val latitude: Double = 0.0,
        override val longitude: Double = 0.0,
        val address: AddressData? = null) : Coordinate {
    /**
     * Copies only the latitude and longitude from the given coordinate.
     */
    constructor(coordinate: Coordinate, address: AddressData? = null) : this(coordinate.latitude, coordinate.longitude, address)

    override fun isCloseTo(other: Coordinate, distance: Double): Boolean {
        return Coordinate.CoordinateHelpers.isCloseTo(this, other, distance)
    }

    override fun isLocationEqualTo(other: Coordinate): Boolean {
        return Coordinate.CoordinateHelpers.isLocationEqualTo(this, other)
    }

    @Exclude fun toMap(): Map<String, Any?> = mapOf(
            "latitude" to latitude,
            "longitude" to longitude,
            "address" to address?.toMap()
    )

    /**
     * The waypoint takes its position from this object and takes the converted address, if there
     * is one.
     */
    @Exclude fun toWaypoint() : Waypoint {
        return WaypointImpl(this,address?.toAddress())
    }
}
