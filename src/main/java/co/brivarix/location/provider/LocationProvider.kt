/*
 * Exposes location as Rx streams plus a synchronous last fix; the default methods derive
 * coordinates from that last fix.
 */
package co.brivarix.location.provider

import android.location.Location
import co.brivarix.coordinate.Coordinate
import co.brivarix.location.LocationProviderState
import io.reactivex.Observable

/** The device's location: the provider state, the fixes as they come, and the last one seen. */
interface LocationProvider {
    val state: Observable<LocationProviderState>
    val isEnabled: Observable<Boolean>
    val locations: Observable<Location>
    val filteredLocations: Observable<Location>
    /**
     * Null until the first fix. Both default methods below read it on every call, so their results
     * change as it changes.
     */
    val lastKnownLocation: Location?

    /** The last fix as a coordinate, or null before the first fix. */
    fun lastCoordinate(): Coordinate? = lastKnownLocation?.let { Coordinate(it.latitude, it.longitude) }

    /** Where the rider is now, as far as known: the last fix. */
    fun currentCoordinate(): Coordinate? = lastCoordinate()
}
