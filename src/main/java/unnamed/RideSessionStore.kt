/*
 * Restores the ride in progress as a RideSnapshot. loadCurrentRide takes the stored ride id and
 * first rebuilds the ride and its three routes from JSON cached in SharedPreferences. If that
 * fails for any reason, it fetches the ride and its route from the repositories instead. Both
 * paths end in buildTripStats, which replays the ride's stored track points into a new TripStats.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

class RideSessionStore(
    val rideRepository: RideRepository2,
    val routeRepository: RouteRepository,
    val tripRepository: TripRepository,
    val settingsProvider: SettingsProvider,
    val pathResolver: PathResolver,
    preferences: SharedPreferences,
) {
    /**
     * Each preference holds one nullable string of the current ride: the ride and route entries
     * hold JSON, and the id entries hold the ids used to decode the routes.
     */
    val currentRideIdPref = preferences.preference<String?>("current_ride_id")
    val currentRidePref = preferences.preference<String?>("current_ride")
    val originalRoutePref = preferences.preference<String?>("current_ride_original_route")
    val activeRoutePref = preferences.preference<String?>("current_ride_active_route")
    val baseRoutePref = preferences.preference<String?>("current_ride_base_route")
    val originalRouteIdPref = preferences.preference<String?>("current_ride_original_route_id")
    val activeRouteIdPref = preferences.preference<String?>("current_ride_active_route_id")
    val baseRouteIdPref = preferences.preference<String?>("current_ride_base_route_id")

    suspend fun loadCurrentRide(): RideSnapshot {
        // With no stored id there is no ride in progress, so neither load path is tried.
        val rideId = currentRideIdPref.state.value ?: throw NoRideException
        // Any exception from the cached path, such as missing or malformed JSON, switches to
        // loadRideById; exceptions thrown there reach the caller.
        return runCatching {
            buildRideSnapshot(rideId)
        }.getOrElse {
            loadRideById(rideId)
        }
    }

    suspend fun loadRideById(rideId: String): RideSnapshot {
        val ride = rideRepository.createCall(rideId).await()
            ?: throw RideNotFoundException
        // Only a STARTED ride is restored; any other state throws RideNotStartedException.
        if (ride.state != RideState.STARTED) {
            throw RideNotStartedException
        }
        // With no cached route copies, the ride's single route serves as original, active and base
        // route; a ride without a routeId leaves all three null.
        val selectedRoute = ride.routeId?.let { routeRepository.request(it) }
        return RideSnapshot(
            ride = ride,
            originalRoute = selectedRoute,
            activeRoute = selectedRoute,
            baseRoute = selectedRoute,
            tripStats = buildTripStats(rideId, ride),
        )
    }

    suspend fun buildRideSnapshot(rideId: String): RideSnapshot {
        val rideJson = currentRidePref.state.value ?: throw RideNotFoundException
        // A malformed string throws from decodeFromString, and a null parse result throws
        // RideNotFoundException; loadCurrentRide's fallback catches both.
        val ride = RideJsonParser.parseRide(rideId, readJsonFields(Json.decodeFromString<JsonElement>(rideJson).jsonObject))
            ?: throw RideNotFoundException

        // The stored id wins over ride.routeId, and the route stays null when either the id or its
        // JSON is missing.
        val originalRouteId = originalRouteIdPref.state.value ?: ride.routeId
        val originalRoute = originalRouteId?.let { id ->
            originalRoutePref.state.value?.let { RouteRecordDecoder.decodeRoute(id, readJsonFields(Json.decodeFromString<JsonElement>(it).jsonObject)) }
        }
        val activeRouteId = activeRouteIdPref.state.value ?: ride.routeId
        val activeRoute = activeRouteId?.let { id ->
            activeRoutePref.state.value?.let { RouteRecordDecoder.decodeRoute(id, readJsonFields(Json.decodeFromString<JsonElement>(it).jsonObject)) }
        }
        // Unlike the other two routes, the base route has no fallback to ride.routeId, so it is
        // null unless its own id was stored.
        val baseRouteId = baseRouteIdPref.state.value
        val baseRoute = baseRouteId?.let { id ->
            baseRoutePref.state.value?.let { RouteRecordDecoder.decodeRoute(id, readJsonFields(Json.decodeFromString<JsonElement>(it).jsonObject)) }
        }

        return RideSnapshot(
            ride = ride,
            originalRoute = originalRoute,
            activeRoute = activeRoute,
            baseRoute = baseRoute,
            tripStats = buildTripStats(rideId, ride),
        )
    }

    suspend fun buildTripStats(
        rideId: String,
        ride: ResultValue,
    ): TripStats {
        // Any failure while loading or converting the stored points yields an empty track
        val trackPoints = runCatching {
            // A missing speed or accuracy becomes 0, and missing bounds give null lower and upper
            // values.
            tripRepository.readTrackPoints(rideId).map { point ->
                TrackPoint(
                    point.latitude,
                    point.longitude,
                    point.altitude,
                    point.speed ?: 0.0,
                    point.accuracy?.toFloat() ?: 0.0F,
                    point.timestamp,
                    point.bounds?.lower,
                    point.bounds?.upper,
                )
            }
        }.getOrElse { emptyList() }
        // The cast needs settingsProvider to be a SettingsProviderImpl, and the flag is read once
        // here and then applied to every point.
        val roadRatingsOnHeatMapEnabled = (settingsProvider as SettingsProviderImpl).roadRatingsOnHeatMapEnabled.state.value
        val tripStats = TripStats(
            initialTime = ride.createdAt,
        )
        // Points are added in the order readTrackPoints returns them.
        for (point in trackPoints) {
            tripStats.addPoint(point, roadRatingsOnHeatMapEnabled)
        }
        return tripStats
    }
}
