/*
 * Fetches place autocomplete predictions and place details from the Places SDK and groups them
 * under one session token. resetSession must run first, since findPredictions returns an empty
 * list while no token exists. Each prediction carries the token and this source, so a later
 * fetchPlace call can reuse that token. Both requests suspend on the SDK task with await, which
 * throws if the task fails.
 */
package unnamed

import android.content.Context

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient

import kotlinx.coroutines.tasks.await

class PlacesAutocompleteSource(context: Context): PlacesSource {
    companion object {
        private const val SEARCH_RANGE_METERS = 5000.0
        /**
         * Details requests ask only for these three fields.
         */
        private val placeFields = listOf(Place.Field.LOCATION, Place.Field.ADDRESS_COMPONENTS, Place.Field.DISPLAY_NAME)
    }

    private var sessionToken: AutocompleteSessionToken? = null
    /**
     * Places.createClient requires the Places SDK to have been initialized beforehand.
     */
    private val placesClient: PlacesClient = Places.createClient(context)

    override fun resetSession() {
        // Each call starts a new session; predictions already returned keep the older token.
        sessionToken = AutocompleteSessionToken.newInstance()
    }

    override suspend fun findPredictions(query: String, near: GeoPoint?): List<GooglePlacePrediction> {
        // Copying the token into a local keeps it fixed for this request even if resetSession runs
        // while the request is awaited.
        val sessionToken = sessionToken ?: return emptyList()

        val requestBuilder = FindAutocompletePredictionsRequest.builder()
            .setQuery(query)
            .setSessionToken(sessionToken)

        // Set location bias - results within this area are prioritized but areas outside may still be included
        near?.let { center ->
            val southwest = destinationPoint(center, 225.0, SEARCH_RANGE_METERS) // southwest corner
            // Opposite bearings at the same 5000 m distance place the box symmetrically around the
            // center.
            val northeast = destinationPoint(center, 45.0, SEARCH_RANGE_METERS)  // northeast corner
            val bounds = RectangularBounds.newInstance(
                LatLng(southwest.latitude, southwest.longitude),
                LatLng(northeast.latitude, northeast.longitude)
            )
            requestBuilder.setLocationBias(bounds)
            // The origin lets the SDK report each prediction's distance from the center.
            requestBuilder.setOrigin(LatLng(center.latitude, center.longitude))
        }

        val request = requestBuilder.build()

        val response = placesClient.findAutocompletePredictions(request).await()
        // A null response or a missing list gives an empty result rather than an error.
        return response?.autocompletePredictions.orEmpty().map { pred ->
            GooglePlacePrediction(
                autocompletePrediction = pred,
                sessionToken = sessionToken,
                source = this
            )
        }
    }

    suspend fun fetchPlace(placeId: String, sessionToken: AutocompleteSessionToken): Place {
        val request = FetchPlaceRequest.builder(placeId, placeFields)
            .setSessionToken(sessionToken)
            .build()

        return placesClient.fetchPlace(request).await().place
    }
}
