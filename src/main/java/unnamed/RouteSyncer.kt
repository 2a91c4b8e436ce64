package unnamed

import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Keeps the locally stored routes in step with a given set of route IDs.
 */
class RouteSyncer(
    val settings: RemoteSource,
    session: SessionSource,
    val trips: SyncScheduler,
    val pinStore: TrackingHolder,
    val api: RouteCacheManager,
    val updates: Flow<*>,
) {
    /**
     * Downloads those of the given routes that are missing from the local store.
     */
    suspend fun sync(userQuery: String, routeIds: Set<String>) {
        try {
            val routes = api.openRouteCache(userQuery)
            val lastAccess = routes.state.value
            // Only routes in routeIds that the last-access snapshot lacks are returned; an empty
            // set downloads nothing.
            val missing = missingRoutes(lastAccess, routeIds, SyncMode.TRIPS_LISTENER)
            if (missing.isNotEmpty()) {
                AppLog.logger.info("Sync: Downloading ${missing.size} missing routes")
                // Starts a download for each missing route
                for (routeId in missing) {
                    // Downloads start one after another in this loop, and an exception from one
                    // skips the remaining routes.
                    trips.scheduleDownload(routeId, SyncMode.TRIPS_LISTENER)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; otherwise the general catch
            // below would log it and swallow it.
            throw e
        } catch (e: Exception) {
            // Any other failure is logged and dropped, so a failed sync leaves the store as it was
            // and the caller sees no error.
            AppLog.logger.error("Error during sync", e)
        }
    }

    /**
     * Updates the local cache to mark the specified route IDs as pinned.
     *
     * @param routeIds A collection of route IDs that should be marked as pinned.
     */
    suspend fun recordPinnedRoutes(userQuery: String, routeIds: Set<String>) {
        try {
            val routes = api.openRouteCache(userQuery)
            // Marking runs on the cache's own dispatcher rather than the caller's.
            withContext(routes.dispatcher) {
                routes.markPinned(routeIds)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.logger.error("Could not record the pinned routes", e)
        }
    }

    companion object {
        val TIMEOUT = 1.seconds
        const val ZERO = 0

        // A route without a type id counts as non-compass
        @JvmStatic
        fun isNonCompassRoute(route: Labelled): Boolean {
            // A type id that NavigationMode.Companion.findById does not match gives null, which also counts as
            // non-compass.
            return route.mode?.let { NavigationMode.Companion.findById(it) } != NavigationMode.COMPASS
        }
    }
}
