/*
 * Holds a route point as plain latitude and longitude doubles plus an optional address, and
 * converts to and from Coordinate and LatLon values.
 */
package co.brivarix.model.route

import androidx.annotation.Keep
import co.brivarix.coordinate.Coordinate
import co.brivarix.model.location.LatLon

@Keep
data class Waypoint (
        val latitude: Double = 0.0,
        val longitude: Double = 0.0,
        val address: Address? = null
) {
    /**
     * Builds a new Coordinate on every read; only latitude and longitude are stored.
     */
    val coordinate: Coordinate
            get() = Coordinate(latitude, longitude)

    constructor(location: LatLon, address: Address? = null) : this(location.latitude, location.longitude, address)
    constructor (coordinate: Coordinate, address: Address? = null) : this(coordinate.latitude, coordinate.longitude, address);

    fun toLatLon(): LatLon {
        return LatLon(this.latitude, this.longitude)
    }
}
