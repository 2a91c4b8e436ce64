/*
 * Mirrors the planner's bicycle unpaved-avoidance warning into the UI state and logs analytics
 * whenever it is true.
 */
package co.brivarix.ui.route

import kotlinx.coroutines.flow.update
import unnamed.ActivityType
import co.brivarix.analytics.Analytics
import unnamed.AvoidUnpavedWarningFlag
import unnamed.RouteAvoidance

internal suspend fun PlanRouteViewModel.collectRouteOptions() {
    getRoutePlanner()
        .avoidanceWarning(ActivityType.BICYCLE, RouteAvoidance.AVOID_UNPAVED)
        .collect { options ->
            _uiState.update {
                it.copy(
                    showUnpavedRouteWarning = options
                )
            }
            // Each true emission logs an event, so repeated true values are counted again.
            if (options) {
                Analytics.track(AvoidUnpavedWarningFlag.DEFAULT)
            }
        }
}
