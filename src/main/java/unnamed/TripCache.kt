/*
 * Declares the trip store's contract: a shared flow of synced route ids, plus edits addressed by
 * trip id that return nothing, so callers see no outcome.
 */
package unnamed

import kotlinx.coroutines.flow.SharedFlow

/**
 * The user's saved trips: the ids of the routes synced for the signed-in user, and the edits the
 * screens make to a trip's document (order, name, favourite flag, last use). TripCacheRepository
 * keeps them in Firestore.
 */
interface TripCache {
    val routeFlow: SharedFlow<Set<String>>

    fun updateIndex(tripId: String)

    fun renameFavourite(tripId: String, name: String)

    fun renameTrip(tripId: String, name: String)

    fun unmarkFavourite(tripId: String)

    fun updateLastUsed(tripId: String)
}
