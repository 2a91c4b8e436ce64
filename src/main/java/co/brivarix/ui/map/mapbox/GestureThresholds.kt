/*
 * Reads the gesture manager's rotation, move and shove thresholds on the first call and keeps them
 * as one snapshot.
 */
package co.brivarix.ui.map.mapbox

import com.mapbox.android.gestures.AndroidGesturesManager

data class GestureThresholds(
    val rotationDegrees: Float,
    val movePx: Float,
    val shovePx: Float,
)

/** The gesture manager's own thresholds, read the first time it is seen. */
class DefaultGestureThresholds {
    private var thresholds: GestureThresholds? = null

    /**
     * Later calls return the cached snapshot, even for another manager or after that manager's
     * thresholds change.
     */
    fun of(gestures: AndroidGesturesManager): GestureThresholds = thresholds ?: GestureThresholds(
        gestures.rotateGestureDetector.angleThreshold,
        gestures.moveGestureDetector.moveThreshold,
        gestures.shoveGestureDetector.pixelDeltaThreshold,
    ).also { thresholds = it }
}
