// Stand-in for Mapbox Search's public ApiType (not served), under the name the app's files give it:
// the search backends an engine can ask.
package unnamed

enum class SearchApiType {
    GEOCODING,
    SBS,
    SEARCH_BOX,
}
