package co.brivarix.ui.riding.viewmodels

import co.brivarix.navigation.RouteSnapshot
import co.brivarix.ui.common.riding.RideRecordingViewModel

/** Bound reference to [RidingViewModel.waypointControlsUiState], usable as a suspending combine transform. */
internal val RidingViewModel.waypointControlsUiStateTransform: suspend (
    RouteSnapshot,
    RideRecordingViewModel.RecordingState,
    Boolean,
) -> RidingViewModel.WaypointControlsUiState?
    get() = ::waypointControlsUiState
