/*
 * Prepares a route's track in default save mode and measures it. It then either saves it under the
 * owner's save lock or emits a SavedRouteEvent on the owner's event bus. Any failure other than
 * cancellation becomes a SavedRouteError emitted on that same bus with EmitTask code 14.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.withLock

class RouteSaveAction(
    private val owner2: RouteOwner,
    private val route2: ItemClickDispatcher,
    private val calculator: TrackRouteSnapshot,
    private val clock2: Clock,
) {

    suspend fun run() {
        val scope = owner2.eventBus
        val mode = SaveMode.DEFAULT
        try {
            val track = owner2.prepareTrack(route2, mode)
            val measure = calculator.distanceOf(track)
            // Only a measure strictly above 500.0 is saved. For example, exactly 500.0 takes the
            // event branch instead.
            if (measure > 500.0) {
                val lock = owner2.saveLock
                lock.withLock {
                    owner2.saveTrack(route2, clock2, mode, track, measure)
                }
            } else {
                val event = SavedRouteEvent(
                    clock2.now(),
                    PlatformPools.instance.systemClock().timestamp(),
                    route2,
                    track,
                    mode,
                    measure
                )
                Launcher.start(scope.coroutineScope, null, EmitTask(14, null, scope, event))
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops normally instead of being reported
            // as a save error.
            throw e
        } catch (e: Throwable) {
            val error = SavedRouteError(
                clock2.now(),
                PlatformPools.instance.systemClock().timestamp(),
                route2,
                mode,
                e,
                null
            )
            Launcher.start(scope.coroutineScope, null, EmitTask(14, null, scope, error))
        }
    }

}
