// Stand-in for Mapbox Search's telemetry and events reporting (not served): holds what reporting is built
// from; the stand-in sends nothing.
package unnamed

import com.mapbox.common.EventsService
import com.mapbox.common.location.LocationProvider
import com.mapbox.search.internal.bindgen.SearchEngine

class SearchTelemetry(
    @JvmField val uuidProvider: IdSource,
    @JvmField val engine: SearchEngine,
    @JvmField val searchCore: SearchCore,
    @JvmField val analyticsConfig: AnalyticsConfig,
) {
    companion object {
        /** Telemetry is off: this stand-in sends no events. */
        @JvmField
        var enabled: Boolean = false
    }
}

class SearchEventsReporter(
    @JvmField val eventsService: EventsService,
    @JvmField val searchCore: SearchCore,
    @JvmField val telemetry: SearchTelemetry,
    @JvmField val locationProvider: LocationProvider?,
)
