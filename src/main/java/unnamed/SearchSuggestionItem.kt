package unnamed

import com.mapbox.search.result.SearchSuggestion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SearchSuggestionItem(
    val repository: PlaceSearchEngine,
    val suggestion: SearchSuggestion
) : ContentSpec {

    override val id: String get() = suggestion.b
    /**
     * Only the suggestion's c value fills the title; the detail line stays null.
     */
    override val title: Flow<ErrorMessage?> get() = flowOf(ErrorText(suggestion.c))
    override val detail: Flow<ErrorMessage?> get() = flowOf(null)
    override val coordinate: Coordinate2? get() = null
    override val distance: Double? get() = null
    override fun isFavourite(): Boolean = false
    override fun isCurrentLocation(): Boolean = false
    override fun isRecentlySearched(): Boolean = false

    /**
     * Resolving always yields null; the concrete results come from fetchResults.
     */
    override suspend fun resolve(): Pair<Coordinate2, Result?>? = null

    /**
     * Results sharing the same c value are kept once, the first seen, before being wrapped and
     * sorted by distance (unknown distances first).
     */
    suspend fun fetchResults(): List<SearchResultItem> =
        repository.resolveSuggestion(suggestion)
            .distinctBy { it.c }
            .map(::SearchResultItem)
            .sortedWith { a, b -> compareValues(a.distance, b.distance) }
}
