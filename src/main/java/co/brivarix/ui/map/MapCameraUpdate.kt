/*
 * A camera move with an optional location and bearing. It animates by default and does not reset
 * zoom unless asked.
 */
package co.brivarix.ui.map

import co.brivarix.coordinate.Coordinate

data class MapCameraUpdate(
    val location: Coordinate? = null,
    val bearing: Float? = null,
    val animated: Boolean = true,
    val resetZoomLevel: Boolean = false
)
