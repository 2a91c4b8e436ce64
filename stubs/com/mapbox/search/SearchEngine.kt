// Stand-in for Mapbox Search (not served): answers from a short list of real places (Places.kt).
package com.mapbox.search

import com.mapbox.geojson.Point
import com.mapbox.search.result.SearchAddress
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchSuggestion

/** Names match when they contain the query (any case); reverse geocoding gives the nearest place. */
object SearchEngine {
    /**
     * The callback runs at once on the calling thread, while Mapbox Search answers later,
     * asynchronously.
     */
    fun search(query: String, proximity: Point? = null, callback: (List<SearchSuggestion>) -> Unit) {
        callback(PLACES.filter { it.name.contains(query.trim(), ignoreCase = true) }
            .map { SearchSuggestion(it.id, it.name, it.address, proximity?.let { p -> distance(p, it.point) }) })
    }

    fun select(suggestion: SearchSuggestion, callback: (List<SearchResult>) -> Unit) {
        callback(PLACES.filter { it.id == suggestion.b }.map { SearchResult(it.id, it.name, it.address, it.point, suggestion.y) })
    }

    fun reverseGeocoding(point: Point, callback: (List<SearchResult>) -> Unit) {
        val nearest = PLACES.minByOrNull { distance(point, it.point) }
        callback(listOfNotNull(nearest).map { SearchResult(it.id, it.name, it.address, it.point, distance(point, it.point)) })
    }

    /** Great-circle distance in metres. */
    fun distance(a: Point, b: Point): Double {
        val dLat = Math.toRadians(b.latitude() - a.latitude())
        val dLon = Math.toRadians(b.longitude() - a.longitude())
        val h = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
            Math.cos(Math.toRadians(a.latitude())) * Math.cos(Math.toRadians(b.latitude())) * Math.sin(dLon / 2) * Math.sin(dLon / 2)
        return 2 * 6371000.0 * Math.asin(Math.sqrt(h))
    }

    class Place(val id: String, val name: String, val address: SearchAddress, val point: Point)
}
