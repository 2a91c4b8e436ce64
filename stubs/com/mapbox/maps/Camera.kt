// Stand-in for Mapbox Maps (not served): keeps what the app sets and hands it back; draws nothing.
package com.mapbox.maps

import com.mapbox.geojson.Point

class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double)

class ScreenCoordinate(val x: Double, val y: Double)

class CameraState(
    val center: Point,
    val padding: EdgeInsets,
    val zoom: Double,
    val bearing: Double,
    val pitch: Double,
) {
    /** Web-mercator ground resolution at the centre. */
    fun metersPerPixel(): Double =
        156543.03392 * Math.cos(Math.toRadians(center.latitude())) / Math.pow(2.0, zoom)
}

class CameraOptions private constructor(
    val center: Point?,
    val padding: EdgeInsets?,
    val zoom: Double?,
    val bearing: Double?,
    val pitch: Double?,
) {
    class Builder {
        private var center: Point? = null
        private var padding: EdgeInsets? = null
        private var zoom: Double? = null
        private var bearing: Double? = null
        private var pitch: Double? = null

        fun center(center: Point?) = apply { this.center = center }
        fun padding(padding: EdgeInsets?) = apply { this.padding = padding }
        fun zoom(zoom: Double?) = apply { this.zoom = zoom }
        fun bearing(bearing: Double?) = apply { this.bearing = bearing }
        fun pitch(pitch: Double?) = apply { this.pitch = pitch }
        fun build() = CameraOptions(center, padding, zoom, bearing, pitch)
    }
}

/** Applies the set fields of the options to a camera. */
fun CameraState.with(options: CameraOptions): CameraState = CameraState(
    options.center ?: center,
    options.padding ?: padding,
    options.zoom ?: zoom,
    options.bearing ?: bearing,
    options.pitch ?: pitch,
)

class CameraChanged(val cameraState: CameraState, val timestamp: Long = System.currentTimeMillis())

class CameraChangedCoalesced(val cameraState: CameraState, val timestamp: Long = System.currentTimeMillis())
