package unnamed

import android.os.Parcelable
import co.brivarix.coordinate.Coordinate
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchSuggestion

/**
 * The kind decides how the two fields are cast; a mismatch between kind and the stored types fails
 * with a ClassCastException.
 */
class SearchResultItem : DistanceProvider {

    // 0: wraps a resolved search result, 1: wraps a suggestion still to be resolved.
    private val kind: Int
    private val result: Any
    private val payload: Parcelable?

    constructor(result: SearchResult) {
        this.kind = 0
        this.result = result
        val point = result.A
        // For a resolved result the coordinate is computed once here and kept as the payload.
        payload = Coordinate(point.latitude(), point.longitude())
    }

    constructor(result: PlaceSearcher, suggestion: SearchSuggestion) {
        this.kind = 1
        this.result = result
        // Here the payload holds the suggestion, so the coordinate stays null until resolve is
        // called.
        this.payload = suggestion
    }

    override val id: String?
        get() = when (kind) {
            0 -> (result as SearchResult).c
            else -> (payload as SearchSuggestion).b
        }

    override val title: Flow2<PlainText>
        get() = when (kind) {
            0 -> ValueFlow(PlainText((result as SearchResult).d), 15)
            else -> ValueFlow(PlainText((payload as SearchSuggestion).c), 15)
        }

    override val detail: Flow2<PlainText?>
        get() {
            when (kind) {
                0 -> {
                    val address = (result as SearchResult).t
                    return ValueFlow(address?.let { PlainText(it.toDisplayString()) }, 15)
                }
                else -> {
                    val address = (payload as SearchSuggestion).v
                    return ValueFlow(address?.let { PlainText(it.toDisplayString()) }, 15)
                }
            }
        }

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

    override val coordinate: Coordinate2?
        get() {
            when (kind) {
                0 -> {
                    return payload as Coordinate
                }
                else -> return null
            }
        }

    /**
     * A suggestion is resolved through the searcher on every call; if it yields no result this
     * returns null.
     */
    override suspend fun resolve(): ResolvedLocation? {
        when (this.kind) {
            0 -> {
                val result: SearchResult = result as SearchResult
                return ResolvedLocation(payload as Coordinate, result.toTrackedPlace())
            }
            else -> {
                val one = FontCallback.resolveSuggestion(result as PlaceSearcher, payload as SearchSuggestion)
                val result = CollectionUtils.firstOrNull(one) as SearchResult? ?: return null
                val coordinate = result.A
                val found = Coordinate(coordinate.latitude(), coordinate.longitude())
                return ResolvedLocation(found, result.toTrackedPlace())
            }
        }
    }

}
