// Stand-in for Mapbox Search's public ApiType (not served), under the name the app's files give it:
// the search backends an engine can ask.
package unnamed

import com.mapbox.search.internal.bindgen.ApiType

enum class SearchApiType {
    GEOCODING,
    SBS,
    SEARCH_BOX;

    /** The core (bindgen) API type an engine is made with for this one. */
    fun toApiType(): ApiType = when (this) {
        GEOCODING -> ApiType.GEOCODING
        SBS -> ApiType.SBS
        SEARCH_BOX -> ApiType.SEARCH_BOX
    }
}
