/*
 * Map control state; by default both buttons are hidden, compass disabled, bearing zero.
 */
package co.brivarix.ui.map

import unnamed.MapType

data class MapControlsUiState(
    val mapType: MapType = MapType.Default,
    val compassBearing: Float = 0f,
    val isCompassButtonEnabled: Boolean = false,
    val isLocationButtonVisible: Boolean = false,
    val isCompassButtonVisible: Boolean = false
)
