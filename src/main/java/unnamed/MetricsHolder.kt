/*
 * Gathers the dependencies ride metrics use and exposes the running ride's saved strings as
 * preference values over the given SharedPreferences. Each field is bound to one fixed key.
 */
package unnamed

import android.content.SharedPreferences

/**
 * Ride metrics (AppComponent id 113), used by the ride session and the ride starter.
 */
class MetricsHolder(
    @JvmField val callFactory: CallFactory,
    @JvmField val messageChannel: MessageChannel,
    @JvmField val tripStore: TripStore,
    /** The ride starter, which is built with this holder: held lazily, as a cycle must be. */
    @JvmField val viewModelInitializer: dagger.Lazy<ViewModelInitializer>,
    @JvmField val appPreferences: AppPreferences,
    @JvmField val preferences: SharedPreferences,
) {
    // The running ride as RideSession.syncAnalyticsState saves it (JSON text, ids), under the keys
    // RideSessionStore reads back to restore a ride: the route followed is the active route, the
    // one a reroute is compared against the original, the current route as drawn the base route.
    @JvmField val rideId = stringPreference(preferences, "current_ride_id")
    /**
     * These keys must match the ones RideSessionStore reads. A changed key restores nothing from a
     * ride saved before the change.
     */
    @JvmField val ride = stringPreference(preferences, "current_ride")
    @JvmField val route = stringPreference(preferences, "current_ride_active_route")
    @JvmField val originalRoute = stringPreference(preferences, "current_ride_original_route")
    @JvmField val currentRoute = stringPreference(preferences, "current_ride_base_route")
    /**
     * Each id key is its route key plus "_id", like rideId and ride above, so change both keys of
     * a pair together.
     */
    @JvmField val routeId = stringPreference(preferences, "current_ride_active_route_id")
    @JvmField val originalRouteId = stringPreference(preferences, "current_ride_original_route_id")
    @JvmField val currentRouteId = stringPreference(preferences, "current_ride_base_route_id")
}
