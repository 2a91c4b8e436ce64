package unnamed

/**
 * A planned route with its course: the points it was planned through (origin, via points, nudge
 * points between them, destination), the vehicle and avoided features, and what the backend
 * returned about it. Route2(…, draft, …) stores it; Route2.toRouteState reads it back.
 */
data class RouteDraft(
    @JvmField val routeCourse: RouteCourse,
    @JvmField val origin: Waypoint4,
    @JvmField val viaWaypoints: List<Waypoint4>,
    @JvmField val nudgeWaypoints: List<*>?,
    @JvmField val destination: Waypoint4,
    @JvmField val vehicle: SpeedProfile,
    @JvmField val restrictions: Set<*>,
    @JvmField val sourceInfo: RouteSourceInfo,
    @JvmField val distance: Double? = null,
    @JvmField val duration: Long?,
    @JvmField val elevations: ElevationList?,
    @JvmField val totalElevationGain: Double?,
    @JvmField val totalElevationLoss: Double?,
    @JvmField val routeSource: RouteSource,
    @JvmField val generateDistance: Double?,
    @JvmField val displayMode: RouteDisplayMode,
    @JvmField val isLiveSpeedsAndClosuresEnabled: Boolean,
)
