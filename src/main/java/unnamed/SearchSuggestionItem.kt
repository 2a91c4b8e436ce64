package unnamed

import com.mapbox.search.result.SearchSuggestion

class SearchSuggestionItem(
    val repository: SearchRepository,
    val suggestion: SearchSuggestion
) : ContentSpec {

    override val id: String get() = suggestion.b
    /**
     * Only the suggestion's c value fills the title; the detail line stays null.
     */
    override val title: Flow4 get() = Flow3(ErrorText(suggestion.c), 15)
    override val detail: Flow4 get() = Flow3(null, 15)
    override val coordinate: Coordinate2? get() = null
    override val distance: Double? get() = null
    override val isFavourite: Boolean get() = false
    override val isCurrentLocation: Boolean get() = false
    override val isRecentlySearched: Boolean get() = false

    /**
     * Resolving always yields null; the concrete results come from fetchResults.
     */
    override suspend fun resolve(): Any? = null

    /**
     * Results sharing the same c value are kept once, the first seen, before being wrapped and
     * sorted with comparator 24.
     */
    suspend fun fetchResults(): List<SearchResultItem> =
        ListSorting.sortWith(
            SortComparator(24),
            ValueFactory.resolveSuggestion(repository, suggestion)
                .distinctBy { it.c }
                .map(::SearchResultItem)
        )
}
