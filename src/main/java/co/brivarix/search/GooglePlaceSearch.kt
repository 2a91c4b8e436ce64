/*
 * Searches places through the Google Places SDK using autocomplete sessions. startSession creates
 * a token, search sends the query with that token and wraps each prediction in a PlacePrediction
 * holding the token, this search and the geocoder, and getPlaceInformation fetches a chosen place
 * under a token. The token is shared mutable state: every search after startSession reuses it
 * until the next startSession replaces it.
 */
package co.brivarix.search

import android.content.Context
import co.brivarix.coordinate.Coordinate
import co.brivarix.geocoding.Geocoder
import co.brivarix.optional.Optional
import co.brivarix.rx.android.toSingle
import co.brivarix.util.LocationBias
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import io.reactivex.Single

class GooglePlaceSearch(context: Context, private val geocoder: Geocoder) : PlaceSearch {
    /**
     * Only these fields are requested by fetchPlace, so only they are filled on the returned
     * Place.
     */
    private val placeFields = listOf(Place.Field.LAT_LNG, Place.Field.ADDRESS_COMPONENTS, Place.Field.NAME)
    private var sessionToken: AutocompleteSessionToken? = null

    private val placesClient: PlacesClient = Places.createClient(context)

    private fun buildPredictionsRequest(query: String, from: Coordinate?, sessionToken: AutocompleteSessionToken): FindAutocompletePredictionsRequest {
        return FindAutocompletePredictionsRequest.builder()
                .setQuery(query).apply {
                    if (from != null) {
                        // With a coordinate the query is biased around it, with 5000.0 passed to
                        // LocationBias; without one the query is unbiased.
                        locationBias = LocationBias.from(from, 5000.0)
                    }
                }.setSessionToken(sessionToken)
                .build()
    }

    override fun startSession() {
        sessionToken = AutocompleteSessionToken.newInstance()
    }

    // Without a started session no predictions are requested.
    override fun search(query: String, near: Coordinate?): Single<List<RideHolder>> {
        return sessionToken?.let { token ->
            val req = buildPredictionsRequest(query, near, token)
            // A null response becomes an empty list rather than an error.
            placesClient.findAutocompletePredictions(req)
                    .toSingle { it?.autocompletePredictions ?: emptyList() }
                    .map<List<RideHolder>> { places ->
                        places.map { PlacePrediction(it, token, this, geocoder) }
                    }
        } ?: Single.just(emptyList())
    }

    fun getPlaceInformation(placeId: String, token: AutocompleteSessionToken): Single<Optional<Place>> {
        val request = FetchPlaceRequest.builder(placeId, placeFields).setSessionToken(token).build()
        // The fetched place is wrapped in an Optional.
        return placesClient.fetchPlace(request).toSingle { Optional.of(it?.place) }
    }
}
