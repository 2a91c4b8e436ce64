package unnamed

/**
 * A route or place opened in the planner (RoutePlannerViewModel.handleRouteEvent): [keepOptions]
 * keeps the current avoidances for a place, [keepSelection] shows a route to it at once instead of
 * the place itself.
 */
class RouteSelectionEvent(
    @JvmField val route: RouteState2,
    @JvmField val keepOptions: Boolean,
    @JvmField val keepSelection: Boolean,
)
