// Stand-in for the Mapbox gestures library (not served): keeps the thresholds the app sets; detects nothing.
package com.mapbox.android.gestures

class RotateGestureDetector { var angleThreshold: Float = 0f }

class MoveGestureDetector { var moveThreshold: Float = 0f }

class ShoveGestureDetector { var pixelDeltaThreshold: Float = 0f }

class AndroidGesturesManager {
    val rotateGestureDetector = RotateGestureDetector()
    val moveGestureDetector = MoveGestureDetector()
    val shoveGestureDetector = ShoveGestureDetector()
}
