/*
 * Adapts one Places autocomplete prediction to the app's search-result contract. The id, title,
 * detail and distance are recomputed from the prediction on each read. The position is only
 * available through resolve, which fetches the full place with the shared session token. The
 * recent, current-location and favourite flags are fixed to false and coordinate is null, so
 * callers must resolve to get a location.
 */
package unnamed

import co.brivarix.coordinate.Coordinate
import com.google.android.libraries.places.api.model.AddressComponents
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken

class GooglePlacePrediction(
    private val prediction: AutocompletePrediction,
    private val sessionToken: AutocompleteSessionToken,
    private val placesClient: PlacesAutocompleteSource,
) : DistanceProvider {
    override val id: String
        get() = prediction.placeId
    override val title: Flow2
        get() = FlowOperator(
            PlainText(prediction.getPrimaryText(null).toString()),
            15
        )
    override val detail: Flow2
        get() = FlowOperator(
            PlainText(prediction.getSecondaryText(null).toString()),
            15
        )
    override val isRecentlySearched: Boolean
        get() = false
    /**
     * Null when the prediction carries no distance; otherwise the metre value is widened to
     * Double.
     */
    override val distance: Double?
        get() = prediction.distanceMeters?.toDouble()
    override val isCurrentLocation: Boolean
        get() = false
    override val isFavourite: Boolean
        get() = false
    override val coordinate: Coordinate2?
        get() = null

    /**
     * Returns null when the fetch yields no place or the place has no location. If there are no
     * address components, the address is null; otherwise each field is null only when its
     * component type is missing.
     */
    override suspend fun resolve(): Pair? {
        val place = placesClient.fetchPlace(id, sessionToken) ?: return null
        val location = place.location ?: return null
        val coordinate = Coordinate(location.latitude, location.longitude)
        val components = place.addressComponents
        // The country component is read twice: its short name becomes the country code and its
        // full name becomes the country name.
        val address = if (components == null) null else Address2(
            name = place.displayName,
            route = findComponent(components, "route", false),
            streetNumber = findComponent(components, "street_number", false),
            locality = findComponent(components, "postal_town", false),
            neighborhood = findComponent(components, "neighborhood", false),
            administrativeAreaLevel1 = findComponent(
                components,
                "administrative_area_level_1",
                false
            ),
            administrativeAreaLevel2 = findComponent(
                components,
                "administrative_area_level_2",
                false
            ),
            postalCode = findComponent(components, "postal_code", false),
            countryCode = findComponent(components, "country", true),
            countryName = findComponent(components, "country", false)
        )
        return Pair(coordinate, address)
    }

    companion object {
        private fun findComponent(
            components: AddressComponents,
            type: String,
            useShortName: Boolean
        ): String? {
            // Takes the first component that lists the type, so when several match, the earliest
            // one in the list wins.
            val component = components.asList()
                .firstOrNull { c -> c.types.contains(type) }
            return when {
                component == null -> null
                useShortName -> component.shortName
                else -> component.name
            }
        }
    }
}
