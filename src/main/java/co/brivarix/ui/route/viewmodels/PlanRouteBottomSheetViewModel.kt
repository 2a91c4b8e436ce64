/*
 * Maps the plan-route state flow to bottom-sheet visibility and search flags, held as a StateFlow
 * in the given scope. The route-details view model shares that scope and gets the planner,
 * formatter, error flow and preferences directly.
 */
package co.brivarix.ui.route.viewmodels

import co.brivarix.ui.route.PlanRouteViewModel
import co.brivarix.ui.route.components.bottomSheet.routeDetails.PlanRouteBottomSheetRouteDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import unnamed.PlanRouteError
import unnamed.PreferenceSettings
import unnamed.DistanceFormatter
import unnamed.RoutePlannerHost

class PlanRouteBottomSheetViewModel(
  routePlanner: RoutePlannerHost,
  distanceFormatter: DistanceFormatter,
  state: Flow<PlanRouteViewModel.State>,
  routingErrors: Flow<PlanRouteError?>,
  measurementPreferences: PreferenceSettings,
  coroutineScope: CoroutineScope
) {
  /**
   * Holds the default, with both flags false, until the first state arrives; upstream collection
   * stops five seconds after the last subscriber leaves.
   */
  val uiState = state.map { value ->
    // The sheet is shown only for the route overview and after an import has completed
    val isVisible = when (value) {
      PlanRouteViewModel.State.RouteOverview,
      PlanRouteViewModel.State.ImportCompleted -> true
      // The states are listed without else, so a new State constant must be classified here before
      // this compiles.
      PlanRouteViewModel.State.Empty,
      PlanRouteViewModel.State.Importing,
      PlanRouteViewModel.State.Search,
      PlanRouteViewModel.State.WaypointControls -> false
    }
    PlanRouteBottomSheetUiState(
      isVisible,
      value == PlanRouteViewModel.State.Search
    )
  }.stateIn(
    coroutineScope,
    SharingStarted.WhileSubscribed(5000),
    PlanRouteBottomSheetUiState()
  )

  val routeDetailsViewModel = PlanRouteBottomSheetRouteDetailsViewModel(
    routePlanner,
    distanceFormatter,
    routingErrors,
    measurementPreferences,
    coroutineScope
  )
}
