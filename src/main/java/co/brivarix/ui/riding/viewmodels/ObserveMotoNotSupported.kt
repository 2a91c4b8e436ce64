/*
 * Sets isMotoNotSupported in the riding UI state once the current ride session reports a status
 * whose reason is a MotoNotSupportedReason.
 */
package co.brivarix.ui.riding.viewmodels

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import unnamed.MotoNotSupportedReason
import unnamed.RideSession
import unnamed.RideStatus
import unnamed.RideStatusWithReason

@OptIn(ExperimentalCoroutinesApi::class)
private suspend fun RidingViewModel.observeMotoNotSupported() {
    rideCoordinator.sessionFlow()
        .filterNotNull()
        .flatMapLatest { ride ->
            (ride as RideSession).statusFlow()
                .map { status: RideStatus -> (status as? RideStatusWithReason)?.reason is MotoNotSupportedReason }
        }
        .filter { it }
        .collect {
            // Only true values get here, so this raises the flag but never clears it.
            _ridingScreenUiState.update { chunkState -> chunkState.copy(isMotoNotSupported = true) }
        }
}
