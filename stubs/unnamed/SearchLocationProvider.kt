// Stand-in for Mapbox Search's location provider wrappers (not served): a Common location provider adapted
// to the search core's LocationProvider interface.
package unnamed

import android.app.Application
import com.mapbox.common.location.LocationProvider

/** Adapts a Mapbox Common location provider for the search core. */
class LocationProviderAdapter(@JvmField val application: Application, @JvmField val locationProvider: LocationProvider?)

/** A merged lambda of the search SDK (arity, id); the graph makes id 17 for the location wrapper. */
class SearchLambda(@JvmField val arity: Int, @JvmField val id: Int)

/** The search core's view of an adapted provider. */
class SearchLocationProvider(@JvmField val adapter: LocationProviderAdapter, @JvmField val lambda: SearchLambda) :
    com.mapbox.search.internal.bindgen.LocationProvider
