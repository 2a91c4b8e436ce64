// Stand-in for Mapbox Maps (not served): keeps what the app sets and hands it back; draws nothing.
package com.mapbox.maps.plugin.gestures.generated

import com.mapbox.maps.ScreenCoordinate

class GesturesSettings private constructor(val focalPoint: ScreenCoordinate?, val pinchScrollEnabled: Boolean) {
    fun toBuilder() = Builder().also { it.focalPoint = focalPoint; it.pinchScrollEnabled = pinchScrollEnabled }

    class Builder {
        var focalPoint: ScreenCoordinate? = null
        var pinchScrollEnabled: Boolean = true
        fun build() = GesturesSettings(focalPoint, pinchScrollEnabled)
    }
}
