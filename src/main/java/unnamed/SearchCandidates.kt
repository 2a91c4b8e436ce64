package unnamed

/**
 * The route plan being edited (RoutePlannerViewModel.routePlanState): the vehicle, the start
 * (origin), the points to ride through in order, the last of which is the destination, the
 * avoidances, one way or round trip, the length asked for a generated round trip (null: plan
 * normal routes), whether the avoidances are shown, and the ids the routing requests carry.
 */
data class SearchCandidates(
    @JvmField val activityType: ActivityType,
    @JvmField val origin: Waypoint4? = null,
    @JvmField val waypoints: List<Waypoint4> = emptyList(),
    @JvmField val restrictions: Set<RouteAvoidance> = emptySet(),
    @JvmField val routeType: RouteSource = RouteSource.OneWay,
    @JvmField val distance: Double? = null,
    @JvmField val showRestrictions: Boolean = false,
    @JvmField val clientId: String? = null,
    @JvmField val sessionId: String? = null,
) {
    /** The last waypoint; null when there is none. */
    val destination: Waypoint4?
        get() = waypoints.lastOrNull()

    /** Whether the plan has a destination. */
    val hasDestination: Boolean
        get() = destination != null

    /** Whether [other] has the same start and the same points in the same order. */
    fun hasSameWaypoints(other: SearchCandidates): Boolean =
        origin == other.origin && waypoints == other.waypoints
}
