/*
 * Turns four planner inputs into the one result shown, choosing by the kind of search target. A
 * place target yields a new route request wrapped as a search result, with the view model's title
 * and subtitle as its source. A selector picks one of the routes already loaded.
 */
package unnamed

/**
 * What the planner shows (RoutePlannerViewModel.routeResults), from the routes found, the target,
 * the preferred category and the plan: for the place target, the plan's points as a route to be
 * planned (needs a start and a waypoint); for a selector, the route it picks.
 */
class RouteDisplayCombiner(private val viewModel: RoutePlannerViewModel, private val id: Int) :
    (List<LoadedRoute>, SearchTarget, RoutingProfile?, SearchCandidates) -> RouteState2? {
    /**
     * With no loaded routes, every selector yields null; the Index2 clamp then gives index 0,
     * which getOrNull turns into null. A selector of any kind not listed throws
     * NoSuchElementException.
     */
    override fun invoke(
        loadedRoutes: List<LoadedRoute>,
        searchTarget: SearchTarget,
        routingProfile: RoutingProfile?,
        searchCandidates: SearchCandidates,
    ): RouteState2? = when (searchTarget) {
        is SearchTargetPlace -> {
            // Read once into a local so the null check below holds for the constructor call.
            val origin = searchCandidates.origin
            if (origin != null && searchCandidates.waypoints.isNotEmpty()) {
                SearchResultWrapper(
                    RouteWaypoints(
                        searchCandidates.activityType,
                        origin,
                        searchCandidates.waypoints,
                        RouteSourceInfo(source = viewModel.title, sourceId = viewModel.subtitle),
                    )
                )
            } else {
                null
            }
        }
        is SearchSelector -> when (searchTarget) {
            // The first route of that category, else the first route.
            is CategoryWrapper -> loadedRoutes.firstOrNull { it.route.sourceInfo.category == searchTarget.value }
                ?: loadedRoutes.firstOrNull()
            // The index is clamped into range: 7 with 3 routes picks the third, -1 the first.
            is Index2 -> loadedRoutes.getOrNull(maxOf(0, minOf(searchTarget.value, loadedRoutes.size - 1)))
            // The preferred category's route, then its fallback's, then the first route.
            SearchSelectorDefault -> routingProfile?.let { profile -> loadedRoutes.firstOrNull { it.route.sourceInfo.category == profile } }
                ?: routingProfile?.fallback?.let { fallback -> loadedRoutes.firstOrNull { it.route.sourceInfo.category == fallback } }
                ?: loadedRoutes.firstOrNull()
            else -> throw NoSuchElementException()
        }
    }
}
