/*
 * Handles how a dragged marker is drawn and which map point a drop means. iconOffset lifts only
 * the selected marker while it is dragged, and adjustedAnchorPoint moves the touch point along the
 * camera bearing by that lift minus half the icon height.
 */
package co.brivarix.ui.map.mapbox

import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement

/**
 * Where a dragged marker is drawn and which point it stands for: while the selected marker is
 * dragged its icon is lifted above the finger, so the finger does not hide it.
 */
class MarkerDragPolicy(private val density: () -> Float) {

    fun iconOffset(isDragging: Boolean, isSelected: Boolean): List<Double> =
        listOf(0.0, if (isDragging && isSelected) -DRAG_LIFT_DP else 0.0)

    /** The point under the lifted icon's bottom edge, which is the spot the dragged marker marks. */
    fun adjustedAnchorPoint(map: MapboxMap, point: Point, iconHeightPx: Int): Point {
        // Example: at density 2.0 with a 40 px icon, liftPx = 96 - 20 = 76; at 1.5 metres per
        // pixel, the point moves 114 m toward the top of the screen.
        val liftPx = DRAG_LIFT_DP * density() - iconHeightPx / 2.0
        val camera = map.cameraState
        return TurfMeasurement.destination(point, liftPx * camera.metersPerPixel(), camera.bearing, TurfConstants.UNIT_METERS)
    }

    private companion object {
        const val DRAG_LIFT_DP = 48.0
    }
}
