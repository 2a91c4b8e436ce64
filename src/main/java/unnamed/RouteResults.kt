package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * What RoutePlanner hands on for the plan it shows: what following a link, tapping a geo location
 * or opening a route does, the planner's edits and the shown plan. Nothing reads it yet.
 */
class RouteResults(
    @JvmField val scope: CoroutineScope,
    @JvmField val followLink: (String) -> Unit,
    @JvmField val tapGeoLocation: (String) -> Unit,
    @JvmField val tapOpenRoute: (String) -> Unit,
    @JvmField val controllerInput: Flow<*>,
    @JvmField val outgoingEvents: StateFlow<RouteState2?>,
)
