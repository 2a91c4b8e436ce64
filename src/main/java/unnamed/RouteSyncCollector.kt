/*
 * Collects one owner flow, chosen by mode, into a sink or SwitchingCollector until that flow
 * completes.
 */
package unnamed

import kotlin.time.Duration.Companion.microseconds
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce

class RouteSyncCollector(
    val mode: Int,
    val owner: RouteSync,
) {
    suspend fun collect() {
        // Other modes emit true only when the route is found and closed and the bundle is found.
        // Guidance only triggers re-evaluation, and the 16 ms debounce keeps just the last value
        // of a burst.
        when (mode) {
            0 -> (owner.orientationSource.orientation().collect(MapOrientationSink(owner, 0)))
            1 -> (owner.navigation.updates.collect(MapOrientationSink(owner, 1)))
            else -> (combine(
                owner.navigation.route.state,
                owner.navigation.bundle.state,
                owner.navigation.guidance.state,
                { routeState, bundleState, _ ->
                    when {
                        (routeState is RouteState.Found && routeState.isClosed()) && bundleState is BundleState.Found -> true
                        else -> false
                    }
                },
            ).debounce(16000.microseconds).collect(SwitchingCollector(owner, 26)))
        }
    }
}
