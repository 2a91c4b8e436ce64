/*
 * Adapts either a resolved Mapbox SearchResult or an unresolved SearchSuggestion to
 * DistanceProvider. The kind set by each constructor decides which cast every getter makes. Kind 0
 * keeps the result plus a Coordinate built from its point, and kind 1 keeps the search engine plus
 * the suggestion. resolve returns the stored coordinate for kind 0, while for kind 1 it asks the
 * engine to resolve the suggestion and takes the first hit.
 */
package unnamed

import android.os.Parcelable
import co.brivarix.coordinate.Coordinate
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchSuggestion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SearchResultItem : DistanceProvider {

    // 0: wraps a resolved search result, 1: wraps a suggestion still to be resolved.
    private val kind: Int
    /**
     * Holds a SearchResult for kind 0 and a PlaceSearchEngine for kind 1.
     */
    private val result: Any
    /**
     * Holds a Coordinate for kind 0 and a SearchSuggestion for kind 1.
     */
    private val payload: Parcelable?

    constructor(result: SearchResult) {
        this.kind = 0
        this.result = result
        val point = result.A
        // The coordinate is built once here, so both coordinate and resolve reuse it.
        payload = Coordinate(point.latitude(), point.longitude())
    }

    constructor(result: PlaceSearchEngine, suggestion: SearchSuggestion) {
        this.kind = 1
        this.result = result
        this.payload = suggestion
    }

    override val id: String?
        get() = when (kind) {
            0 -> (result as SearchResult).c
            else -> (payload as SearchSuggestion).b
        }

    override val title: Flow<ErrorMessage?>
        get() = when (kind) {
            0 -> flowOf(ErrorText((result as SearchResult).d))
            else -> flowOf(ErrorText((payload as SearchSuggestion).c))
        }

    override val detail: Flow<ErrorMessage?>
        get() {
            when (kind) {
                0 -> {
                    val address = (result as SearchResult).t
                    // A missing address gives a flow of one null, not an empty flow.
                    return flowOf(address?.let { ErrorText(it.toDisplayString()) })
                }
                else -> {
                    val address = (payload as SearchSuggestion).v
                    return flowOf(address?.let { ErrorText(it.toDisplayString()) })
                }
            }
        }

    /**
     * All three flags are false for both kinds.
     */
    override fun isCurrentLocation(): Boolean {
        return false
    }

    override fun isFavourite(): Boolean {
        return false
    }

    override fun isRecentlySearched(): Boolean {
        return false
    }

    override val distance: Double?
        get() = when (kind) {
            0 -> (result as SearchResult).H
            else -> (payload as SearchSuggestion).y
        }

    /**
     * Only kind 0 knows its coordinate before resolve, so a suggestion gives null.
     */
    override val coordinate: Coordinate2?
        get() {
            when (kind) {
                0 -> {
                    return payload as Coordinate
                }
                else -> return null
            }
        }

    override suspend fun resolve(): Pair<Coordinate2, Result?>? {
        when (this.kind) {
            0 -> {
                val result: SearchResult = result as SearchResult
                return Pair(payload as Coordinate, result.toTrackedPlace())
            }
            else -> {
                val one = (result as PlaceSearchEngine).resolveSuggestion(payload as SearchSuggestion)
                // No hits gives null, and any hits after the first are ignored.
                val result = one.firstOrNull() ?: return null
                val coordinate = result.A
                val found = Coordinate(coordinate.latitude(), coordinate.longitude())
                return Pair(found, result.toTrackedPlace())
            }
        }
    }

}

/** The address a found place gives: its name and its street, place and country as Mapbox has them. */
fun SearchResult.toTrackedPlace(): Result =
    Address2(d, t?.street, t?.place, null, null, t?.country, 0)
