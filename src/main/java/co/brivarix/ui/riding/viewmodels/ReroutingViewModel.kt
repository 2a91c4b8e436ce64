/*
 * Derives two riding-screen flags from whichever ride controller the coordinator currently holds,
 * and forwards the reroute action to that controller's tracking service. Each flag follows the
 * coordinator's state flow and switches to the new controller's flows whenever that state changes.
 * It falls back to false when there is no controller or tracking service. Both flags are shared in
 * the given scope only while collected, starting at false.
 */
package co.brivarix.ui.riding.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import unnamed.RideStarter as RideCoordinator

/**
 * The riding screen's reroute prompt: offered while the rider is off the route and no reroute is
 * running, and the notice that the last one failed; [reroute] plans the route again from the rider.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ReroutingViewModel(
    externalScope: CoroutineScope,
    private val rideCoordinator: RideCoordinator,
) {
    /**
     * True only while off the route with no reroute running. Off-route true with rerouting true
     * gives false; once rerouting turns false and the rider is still off route, it gives true.
     * combine emits only after both flows have emitted once, so the value stays false until then.
     */
    val showReroute: StateFlow<Boolean> = rideCoordinator.stateFlow.flatMapLatest { controller ->
        controller?.trackingService?.let { combine(it.isOffRoute, it.isRerouting) { offRoute, rerouting -> offRoute && !rerouting } }
            ?: flowOf(false)
    }.stateIn(externalScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Mirrors the tracking service's failure flag directly, switching to a new controller's flag
     * whenever the coordinator's state changes.
     */
    val showRerouteFailed: StateFlow<Boolean> = rideCoordinator.stateFlow.flatMapLatest { controller ->
        controller?.trackingService?.rerouteFailed ?: flowOf(false)
    }.stateIn(externalScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Reads the coordinator's current state at call time rather than the flows above, and returns
     * null without calling anything when there is no controller or tracking service.
     */
    fun reroute(): Unit? = rideCoordinator.state?.trackingService?.reroute()
}
