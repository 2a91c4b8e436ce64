/*
 * Wraps Mapbox's callback-based search calls as suspending functions. suggest fetches suggestions
 * for a query. resolveSuggestion turns a chosen suggestion into full results.
 */
package unnamed

import com.mapbox.geojson.Point
import com.mapbox.search.SearchEngine
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchSuggestion
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** Place search over Mapbox Search, with the device's geocoder beside it (AppComponent id 159). */
class MapboxPlaceSearchEngine(@JvmField val localGeocoder: LocalGeocoder, @JvmField val engineRef: SearchEngineRef) :
    PlaceSearchEngine {
    /**
     * Suspends until the search callback delivers its list. A proximity, when given, becomes a
     * Point with longitude first; when it is null, no point is passed.
     */
    override suspend fun suggest(query: String, proximity: Coordinate2?): List<SearchSuggestion> = suspendCoroutine { cont ->
        SearchEngine.search(query, proximity?.let { Point.fromLngLat(it.longitude, it.latitude) }) { cont.resume(it) }
    }

    /**
     * Suspends until the select callback returns the results for this suggestion.
     */
    override suspend fun resolveSuggestion(suggestion: SearchSuggestion): List<SearchResult> = suspendCoroutine { cont ->
        SearchEngine.select(suggestion) { cont.resume(it) }
    }
}
