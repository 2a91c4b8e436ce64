package unnamed

import android.location.Location
import kotlinx.coroutines.flow.Flow

/**
 * The user's location (AppComponent ids 16 and 17, component.stateSource): the last fix and the
 * fixes as they arrive. Rides, route planning, place search and the map read it.
 */
interface StateSource {
    /** The last fix known, or null before the first. */
    fun lastLocation(): Location?

    /** Fixes as they arrive, while location is allowed and on. */
    fun location(): Flow<Location>
}
