/*
 * Holds what the route-planning overlay displays as one value, deriving two visibility flags from
 * the current state instead of storing them.
 */
package co.brivarix.ui.route

import android.net.Uri
import co.brivarix.ui.route.viewmodels.PlanRouteOverviewViewModel
import unnamed.PlanRouteError

/**
 * Defaults describe the first frame: loading, Empty state, no error and no export notification.
 */
data class PlanRouteOverlayUiState(
    val isLoading: Boolean = true,
    val state: PlanRouteViewModel.State = PlanRouteViewModel.State.Empty,
    val overview: PlanRouteOverviewViewModel.UiState = PlanRouteOverviewViewModel.UiState(),
    val isAutoRouteControlsVisible: Boolean = false,
    val isMotoNotSupportedWarningVisible: Boolean = false,
    val isWaypointControlsLoadingVisible: Boolean = false,
    val isAddStopEnabled: Boolean = false,
    val error: PlanRouteError? = null,
    val isGpxExportProgressVisible: Boolean = false,
    val gpxExportCompleteNotification: Uri? = null
) {
    /**
     * Computed on each read, so it cannot disagree with state.
     */
    val isGpxImportProgressVisible get() = state == PlanRouteViewModel.State.Importing
    val isWaypointControlsVisible get() = state == PlanRouteViewModel.State.WaypointControls
}
