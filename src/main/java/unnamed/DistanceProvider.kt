/*
 * Declares one place-search result: flags for current location, recent search and favourite,
 * display text as flows, a boxed distance, and a suspend resolve() whose answer may be null.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A row of the place search's results: what it shows (title, detail, distance from the search's
 * location bias, in metres, boxed so it may be null) and, on [resolve], the place it stands for:
 * its coordinate and, when known, its address.
 */
interface DistanceProvider {
    val id: String?
    fun isCurrentLocation(): Boolean
    fun isRecentlySearched(): Boolean
    fun isFavourite(): Boolean
    val coordinate: Coordinate2?
    val title: Flow<ErrorMessage?>
    val detail: Flow<ErrorMessage?>
    val distance: Double?
    suspend fun resolve(): Pair<Coordinate2, Result?>?
}
