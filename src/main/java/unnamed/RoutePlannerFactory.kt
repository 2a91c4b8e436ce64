/*
 * Lets callers create planners tied to a lifetime of their own choosing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Makes a route planner that runs in [scope] (RoutingRepository; AppComponent id 87 binds it). */
interface RoutePlannerFactory {
    fun create(scope: CoroutineScope): RoutePlanner
}
