package unnamed

/** A route saved from the planner (RoutePlanner.lastSavedRoute), the plan it was saved from, and whether it was saved by name. */
data class SavedRouteState(
    @JvmField val route: Route2,
    @JvmField val candidates: SearchCandidates,
    @JvmField val isSaved: Boolean,
)
