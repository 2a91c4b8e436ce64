/*
 * Maps the import, editable, search, waypoint-control and route inputs to one screen state,
 * testing them in order so the first true branch wins.
 */
package co.brivarix.ui.route

suspend fun planRouteViewModelStateFlowLambda(
    isSearching: Boolean,
    isWaypointControls: Boolean,
    state: RoutePlannerState,
    isImporting: Boolean,
): PlanRouteViewModel.State = when {
    isImporting -> PlanRouteViewModel.State.Importing
    // A planner that cannot be edited gives ImportCompleted, even while searching or with a route.
    !state.isEditable -> PlanRouteViewModel.State.ImportCompleted
    isSearching -> PlanRouteViewModel.State.Search
    isWaypointControls -> PlanRouteViewModel.State.WaypointControls
    state.parameters.hasRoute -> PlanRouteViewModel.State.RouteOverview
    else -> PlanRouteViewModel.State.Empty
}
