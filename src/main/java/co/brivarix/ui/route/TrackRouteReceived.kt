/*
 * Logs analytics for each non-null route emission, using the planner's current route state rather
 * than the emitted value.
 */
package co.brivarix.ui.route

import kotlinx.coroutines.flow.filterNotNull
import unnamed.RoutePlannerViewModel

internal suspend fun PlanRouteViewModel.trackRouteReceived() {
    (routePlanner as RoutePlannerViewModel).getRoutes().filterNotNull().collect {
        segmentAnalytics.trackRouteReceived((routePlanner as RoutePlannerViewModel).getRouteState())
    }
}
