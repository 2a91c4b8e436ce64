/*
 * Builds the editable plan from either kind of opened selection. A search result supplies its own
 * points and takes avoidances from the caller. A loaded route is turned back into the plan that
 * made it, keeping its kind and length. The extension at the end reads the same two cases to find
 * the source info.
 */
package unnamed

/**
 * Turns a route or place opened in the planner into the plan it edits (RoutePlannerViewModel).
 * The plan's client and session ids are stamped by the view model.
 */
object RoutePlanMapper {
    /**
     * The points to plan through: their activity, start and waypoints. [keepOptions] keeps the
     * given avoidances (those the activity supports); otherwise the plan starts with none.
     */
    @JvmStatic
    fun fromSearchResult(selection: SearchResultWrapper, restrictions: Set<RouteAvoidance>, keepOptions: Boolean): SearchCandidates {
        val points = selection.waypoints
        return SearchCandidates(
            activityType = points.activityType,
            origin = points.start,
            waypoints = points.waypoints,
            restrictions = if (keepOptions) points.activityType.validRestrictions(restrictions) else emptySet(),
        )
    }

    /** The plan a route was made from: its vehicle, start, waypoints, avoidances, kind and length. */
    @JvmStatic
    fun fromLoadedRoute(selection: LoadedRoute): SearchCandidates {
        val route = selection.route
        // The destination is appended after the via waypoints, so the plan's waypoint list ends at
        // the route's end. Only restrictions that are RouteAvoidance values survive the type
        // filter, and duplicates collapse in the set.
        return SearchCandidates(
            activityType = route.vehicle.activityType,
            origin = route.origin,
            waypoints = route.viaWaypoints + route.destination,
            restrictions = route.restrictions.filterIsInstance<RouteAvoidance>().toSet(),
            routeType = route.routeSource,
            distance = route.generateDistance,
        )
    }
}

/** Where the opened route or place came from (its title is source, its subtitle sourceId). */
fun RouteState2.metadata(): RouteSourceInfo = when (this) {
    is LoadedRoute -> route.sourceInfo
    is SearchResultWrapper -> waypoints.sourceInfo
}
