/*
 * Maps each plan-route screen state to a color resource id and forwards it to a downstream
 * collector; NavigationBarColorMapFlow wraps an upstream state flow with it.
 */
package co.brivarix.ui.route

import co.brivarix.R
import co.brivarix.ui.route.PlanRouteViewModel.State
import co.brivarix.ui.route.PlanRouteViewModel.State.Empty
import co.brivarix.ui.route.PlanRouteViewModel.State.ImportCompleted
import co.brivarix.ui.route.PlanRouteViewModel.State.Importing
import co.brivarix.ui.route.PlanRouteViewModel.State.RouteOverview
import co.brivarix.ui.route.PlanRouteViewModel.State.Search
import co.brivarix.ui.route.PlanRouteViewModel.State.WaypointControls
import kotlinx.coroutines.flow.FlowCollector

class NavigationBarColorMapCollector(
    private val downstream: FlowCollector<Int?>
) : FlowCollector<State> {
    override suspend fun emit(value: State) {
        downstream.emit(
            when (value) {
                // Overview and import states get the overlay surface color; the other three get
                // the background color.
                RouteOverview, Importing, ImportCompleted -> R.color.colorSurfaceOverlay
                Search, WaypointControls, Empty -> R.color.colorSurfaceBackground
            }
        )
    }
}
