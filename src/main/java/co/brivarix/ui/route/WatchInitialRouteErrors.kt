/*
 * Calls onInitialRouteUnavailable for each non-null initial route error; null emissions are
 * skipped.
 */
package co.brivarix.ui.route

import kotlinx.coroutines.flow.filterNotNull

internal suspend fun PlanRouteViewModel.watchInitialRouteErrors() {
    routePlanningContext.initialRouteError.filterNotNull().collect {
        onInitialRouteUnavailable()
    }
}
