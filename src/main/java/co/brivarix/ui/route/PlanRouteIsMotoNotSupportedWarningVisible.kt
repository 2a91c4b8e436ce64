/*
 * True only if both flags are false and state is Empty, RouteOverview or WaypointControls.
 */
package co.brivarix.ui.route

import java.util.EnumSet

fun planRouteIsMotoNotSupportedWarningVisible(first: Boolean, state: PlanRouteViewModel.State, second: Boolean) =
    !second && !first && EnumSet.of(
        PlanRouteViewModel.State.Empty,
        PlanRouteViewModel.State.RouteOverview,
        PlanRouteViewModel.State.WaypointControls
    ).contains(state)
