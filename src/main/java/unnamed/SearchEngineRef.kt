/*
 * A mutable slot that stays empty until an engine is assigned.
 */
package unnamed

/** Holds the Mapbox search engine that the place search engine asks (filled in by AppComponent id 159). */
class SearchEngineRef {
    @JvmField
    var engine: SearchEngineImpl? = null
}
