package co.brivarix.ui.map.mapbox

/**
 * Rotation is in degrees while move and shove distances are in pixels.
 */
private data class GestureThresholds(
    val rotationDegrees: Float,
    val movePx: Float,
    val shovePx: Float,
)
