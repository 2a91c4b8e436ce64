package unnamed

/**
 * A stored route opened for planning (Route2.toRouteState): either a route with its course
 * ([LoadedRoute]) or only the points to plan through ([SearchResultWrapper]).
 */
sealed interface RouteState2

/** A route whose course is known. */
data class LoadedRoute(@JvmField val route: RouteDraft) : RouteState2

/** A route without a course: its points, to be routed again. */
data class SearchResultWrapper(@JvmField val waypoints: RouteWaypoints) : RouteState2

/**
 * The points of a route without a course: activity, optional start, the waypoints (the last is
 * the destination) and where it came from.
 */
data class RouteWaypoints(
    @JvmField val activityType: ActivityType,
    @JvmField val start: Waypoint4?,
    @JvmField val waypoints: List<Waypoint4>,
    @JvmField val sourceInfo: RouteSourceInfo,
)
