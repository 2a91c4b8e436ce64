/*
 * Sums the section distances of each valid route the planner emits and writes the formatted total
 * into the UI state.
 */
package co.brivarix.ui.route

import kotlinx.coroutines.flow.update
import unnamed.RoutePlannerViewModel

internal suspend fun PlanRouteViewModel.collectRouteDistance() {
    (routePlanner as RoutePlannerViewModel).getRoutes().collect { routeMaybeState ->
        val routeState = routeMaybeState?.validRouteData
        val sections = routeState?.routeResponse?.sections().orEmpty()
        // A null route or empty section list folds to 0.0 and also clears the change flag.
        val totalDistance = sections.fold(0.0) { total, section -> total + section.distance() }
        _uiState.update {
            it.copy(
                didChangeRouteDistance = sections.isNotEmpty(),
                currentPlanDistance = distanceFormatter.formatDistance(totalDistance).toText()
            )
        }
    }
}
