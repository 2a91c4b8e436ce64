/*
 * Checks a persisted pending flag and, only when it is set, launches one call to the route backend
 * resolver on the given scope. The flag is cleared only when that call returns a non-null status.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Run once at app start: when an earlier route backend assignment did not finish (the pending flag
 * in the route sync preferences is still set), asks the backend again to assign this user's route
 * backend, and clears the flag once the answer is one of the known results. A failure or an
 * unexpected answer leaves the flag set, so the next start tries again.
 */
class RouteBackendRetrier(
    private val syncSettings: RouteSyncSettings,
    private val resolver: RouteBackendResolver,
    private val scope: CoroutineScope,
) {
    operator fun invoke() {
        // Returns at once when the flag is absent, so a normal start never calls the resolver.
        if (!syncSettings.preferences.getBoolean(PENDING_KEY, false)) {
            return
        }
        scope.launch {
            val status = try {
                resolver.fetchRouteBackend()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLog.logger.warn("Retrying the route backend assignment failed", e)
                return@launch
            }
            if (status != null) {
                syncSettings.setRouteBackendAssignmentPending(false)
            }
        }
    }

    private companion object {
        /** The key RouteSyncSettings.setRouteBackendAssignmentPending writes. */
        private const val PENDING_KEY = "route_backend_assignment_pending"
    }
}
