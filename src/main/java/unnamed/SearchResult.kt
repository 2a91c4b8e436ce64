package unnamed

/**
 * What RoutePlanner opens in the planner (RoutePlanner.routeEvents): the route or points to plan,
 * and the saved route it came from, if any.
 */
data class SearchResult(
    @JvmField val route: RouteSearchResult,
    @JvmField val savedRoute: Route2? = null,
)

/**
 * A route or points to plan, with whether the planner offers live routing and problem reports
 * for it.
 */
data class RouteSearchResult(
    @JvmField val route: RouteState2,
    @JvmField val showLiveRouting: Boolean,
    @JvmField val showReportProblem: Boolean,
)
