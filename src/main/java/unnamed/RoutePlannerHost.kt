package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The route planner as the plan-route screens drive it (RoutePlannerViewModel implements it): the
 * plan's points, the routes found for it and which one is shown.
 */
interface RoutePlannerHost {
    /** The shown route while it has a course, else null. */
    fun getRoutes(): Flow<LoadedRoute?>

    /** The routes found for the current plan. */
    fun getWaypoints(): List<LoadedRoute>

    /** Whether the plan may be edited. */
    fun isEnabled(): Boolean

    fun useCurrentLocation(automatic: Boolean)

    /** Inserts a waypoint at [position] (null: after the planned stops); gives its index. */
    fun insertWaypoint(coordinate: Coordinate2, point: Result?, position: Int?): Int?

    fun moveWaypoint(fromPosition: Int, toPosition: Int)

    /** Sets the start (origin) of the plan. */
    fun updateLastWaypoint(waypoint: Waypoint2?)

    fun removeWaypoint(index: Int)

    fun selectWaypoint(position: Int)

    fun scheduleRouteUpdate(immediate: Boolean)

    fun refreshRoute()

    fun handleRouteEvent(event: RouteSelectionEvent)

    fun applySelection(selection: RouteState2)

    suspend fun fetchRoutes(state: SearchCandidates): List<LoadedRoute>
}
