package unnamed

/**
 * What a caller already knows about a route it asks the routing API for (BeelineRoutingApiDecoder's
 * toRoute): each value set here is taken for the decoded route in place of the one read from the
 * response.
 */
data class RouteOverrides(
    val startWaypoint: Waypoint4? = null,
    val waypoints: List<Waypoint4>? = null,
    val endWaypoint: Waypoint4? = null,
    val speedProfile: SpeedProfile? = null,
    val tags: Set<RouteAvoidance>? = null,
    val source: RouteSource? = null,
    /** The generate distance of a generated round trip. */
    val overrideValue: Double? = null,
    /** Whether the route was asked for with live speeds and closures. */
    val isOverride: Boolean? = null,
)
