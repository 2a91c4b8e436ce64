// Stand-in for Mapbox Search's SearchEngineSettings (not served): the URL and location provider a search engine uses.
package unnamed

import com.mapbox.common.location.LocationProvider

/**
 * No base URL (the engine's default backend). The location provider is [NoLocationProvider], which
 * speaks the search core's interface as well, so it is handed to the engine as it is.
 */
class SearchEngineSettings {
    @JvmField
    val baseUrl: String? = null

    @JvmField
    val locationProvider: LocationProvider = NoLocationProvider
}

/** The stand-in SDK has no location service: a provider that never knows a location. */
object NoLocationProvider : LocationProvider, com.mapbox.search.internal.bindgen.LocationProvider
