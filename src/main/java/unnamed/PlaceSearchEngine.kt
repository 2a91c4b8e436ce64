package unnamed

import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchSuggestion

/** The engine that finds places for the place search (AppComponent id 159). */
interface PlaceSearchEngine {
    /** The suggestions for [query], with their distance from [proximity] when it is given. */
    suspend fun suggest(query: String, proximity: Coordinate2?): List<SearchSuggestion>

    /** The places [suggestion] stands for. */
    suspend fun resolveSuggestion(suggestion: SearchSuggestion): List<SearchResult>
}
