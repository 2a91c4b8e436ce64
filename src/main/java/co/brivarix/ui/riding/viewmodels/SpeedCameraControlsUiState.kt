/*
 * Holds speed camera modal visibility and selected preference; defaults are hidden and
 * EnabledLegalOnlyRegions.
 */
package co.brivarix.ui.riding.viewmodels

import unnamed.SpeedCameraPreference

data class SpeedCameraControlsUiState(
    val showSpeedCameraControlsModal: Boolean = false,
    val selectedSpeedCameraPreference: SpeedCameraPreference = SpeedCameraPreference.EnabledLegalOnlyRegions,
)
