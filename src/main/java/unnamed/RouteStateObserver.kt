package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** The planner's found routes and shown route, as RoutePlanner hands them on. Nothing reads it yet. */
class RouteStateObserver(
    @JvmField val scope: CoroutineScope,
    @JvmField val routes: Flow<List<LoadedRoute>>,
    @JvmField val shownRoute: Flow<LoadedRoute?>,
)
