/*
 * Assembles a RidingRouteUiState from the screen, recording, audio and speed-camera states plus
 * one boolean, passing each argument straight into a constructor field.
 */
package co.brivarix.ui.riding.viewmodels

import co.brivarix.ui.common.riding.RideRecodingUiState

internal object RouteContentUiStateCombiner {
    operator fun invoke(isSpeedRamping: Boolean, ridingScreenUiState: RidingViewModel.RidingScreenUiState, rideNavigationUiState: RideRecodingUiState, audioMuteState: AudioControlsUiState, speedCameraControlsUiState: SpeedCameraControlsUiState): RidingViewModel.RidingRouteUiState {
        // Fields not named here, such as isOffMap and topContentState, take their defaults;
        // RouteUiStateCombiner later sets them on a copy.
        return RidingViewModel.RidingRouteUiState(isMutedAudio = isSpeedRamping, ridingScreenUiState = ridingScreenUiState, rideRecodingUiState = rideNavigationUiState, audioControlsUiState = audioMuteState, speedCameraControlsUiState = speedCameraControlsUiState)
    }
}
