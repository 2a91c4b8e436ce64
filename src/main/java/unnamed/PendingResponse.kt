package unnamed

import android.location.Address

/**
 * Turns a place typed or shared as text into a coordinate with the geocoder (RoutingRepository
 * builds one per repository; RoutePlanner.resolveLink asks it). A text the geocoder finds no place
 * for gives null.
 */
class PendingResponse(private val geocoder: Geocoder2) {
    suspend fun lookupPlace(query: String): Coordinate2? =
        (geocoder.resolveAddress(query) as? Address)?.let { Waypoint2(it.latitude, it.longitude, null) }
}
