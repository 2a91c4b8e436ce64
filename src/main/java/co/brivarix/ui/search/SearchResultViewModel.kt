/*
 * Computes a search row's display values, with the distance refreshed on every emission of the
 * bias location.
 */
package co.brivarix.ui.search

import com.mapbox.geojson.Point
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.Coordinate2
import unnamed.DistanceFormatter
import unnamed.DistanceProvider
import unnamed.ErrorMessage
import unnamed.FormattedDistance

/**
 * One row of the search results: the result's name and address, whether it is the rider's
 * location or a recent search, and how far it is from [locationBias] (the plan's start or the
 * rider); a result without a coordinate yet shows the distance the engine gave.
 */
class SearchResultViewModel(
    result: DistanceProvider,
    locationBias: Flow<Coordinate2>,
    distanceFormatter: DistanceFormatter,
) {
    /**
     * Both flags are read once when the row is built, not followed afterwards.
     */
    val isCurrentLocation: Boolean = result.isCurrentLocation()
    val isRecentlySearched: Boolean = result.isRecentlySearched()
    val name: Flow<ErrorMessage?> = result.title
    val address: Flow<ErrorMessage?> = result.detail
    /**
     * For each bias this takes the great-circle distance in metres from the bias to the result's
     * coordinate. With no coordinate the result's own distance is used, and with neither the value
     * is null. For example, a missing coordinate and a distance of 1200 give formatDistance(1200).
     */
    val distance: Flow<FormattedDistance?> = locationBias.map { bias ->
        val metres = result.coordinate?.let {
            TurfMeasurement.distance(Point.fromLngLat(bias.longitude, bias.latitude), Point.fromLngLat(it.longitude, it.latitude), TurfConstants.UNIT_METERS)
        } ?: result.distance
        metres?.let(distanceFormatter::formatDistance)
    }
}
