// Stand-in for Mapbox Search's SearchEngineImpl (not served): a search engine made of its settings, the search
// core (com.mapbox.search.internal.bindgen.SearchEngine), reporters, records and data providers.
package unnamed

import com.mapbox.search.internal.bindgen.SearchEngine
import com.mapbox.search.internal.bindgen.UserActivityReporter

class SearchEngineImpl(
    @JvmField val apiType: SearchApiType,
    @JvmField val settings: SearchEngineSettings,
    @JvmField val eventsReporter: SearchEventsReporter,
    @JvmField val coreEngine: SearchEngine,
    @JvmField val activityReporter: UserActivityReporter,
    @JvmField val recordStore: RecordStore,
    @JvmField val requestContextProvider: RequestContextSource,
    @JvmField val resultFactory: ResultFactory,
    @JvmField val providersRegistry: DataProviderRegistry,
) {
    companion object {
        /** The class's companion, read by the graph before building an engine. */
        @JvmField
        val companion: Any = Companion
    }
}
