package unnamed

/**
 * The route shown when the planner's routes last loaded, with the plan ([key]) it was loaded for and
 * whether the user picked it (RoutePlanner.getCachedRoute and recordChoice).
 */
data class CachedRouteState(
    @JvmField val route: RouteDraft,
    @JvmField val key: SearchCandidates,
    @JvmField val shouldRecordChoice: Boolean,
)
