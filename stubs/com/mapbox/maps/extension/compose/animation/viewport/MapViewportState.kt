// Stand-in for the Mapbox Maps Compose extension (not served): a plain MapView in an AndroidView; keeps camera and style, draws nothing.
package com.mapbox.maps.extension.compose.animation.viewport

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CameraState
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.viewport.data.DefaultViewportTransitionOptions
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateBearing
import com.mapbox.maps.plugin.viewport.ViewportStatus
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateOptions
import com.mapbox.maps.plugin.viewport.data.OverviewViewportStateOptions
import com.mapbox.maps.plugin.viewport.state.FollowPuckViewportState
import com.mapbox.maps.plugin.viewport.state.OverviewViewportState
import com.mapbox.maps.with

/** The camera: moves happen at once; following the puck or an overview is recorded, not animated. */
class MapViewportState(initial: CameraState? = null) {
    var cameraState: CameraState? by mutableStateOf(initial)
        private set
    var mapViewportStatus: ViewportStatus by mutableStateOf(ViewportStatus.Idle)
        private set
    internal var mapboxMap: MapboxMap? = null
        set(value) {
            field = value
            cameraState?.let { state -> value?.setCamera(CameraOptions.Builder().center(state.center).padding(state.padding).zoom(state.zoom).bearing(state.bearing).pitch(state.pitch).build()) }
        }

    internal fun currentCamera(): CameraState = cameraState ?: blank

    fun setCameraOptions(block: CameraOptions.Builder.() -> Unit) {
        move(CameraOptions.Builder().apply(block).build())
    }

    fun easeTo(
        cameraOptions: CameraOptions,
        animationOptions: MapAnimationOptions? = null,
        completionListener: ((Boolean) -> Unit)? = null,
    ) {
        // animationOptions are ignored; the camera jumps to its goal and the listener always gets
        // true.
        mapViewportStatus = ViewportStatus.Idle
        move(cameraOptions)
        completionListener?.invoke(true)
    }

    fun transitionToFollowPuckState(
        followPuckViewportStateOptions: FollowPuckViewportStateOptions = FollowPuckViewportStateOptions.Builder().build(),
        defaultTransitionOptions: DefaultViewportTransitionOptions = DefaultViewportTransitionOptions.Builder().build(),
        completionListener: ((Boolean) -> Unit)? = null,
    ) {
        // The status goes straight to State, never Transition. The centre stays where it was,
        // unlike Mapbox, which tracks the location puck. A bearing that is not Constant gives
        // null, which leaves the bearing unchanged.
        mapViewportStatus = ViewportStatus.State(FollowPuckViewportState(followPuckViewportStateOptions))
        val bearing = (followPuckViewportStateOptions.bearing as? FollowPuckViewportStateBearing.Constant)?.bearing
        move(CameraOptions.Builder().padding(followPuckViewportStateOptions.padding).zoom(followPuckViewportStateOptions.zoom)
            .bearing(bearing).pitch(followPuckViewportStateOptions.pitch).build())
        completionListener?.invoke(true)
    }

    fun transitionToOverviewState(
        overviewViewportStateOptions: OverviewViewportStateOptions,
        defaultTransitionOptions: DefaultViewportTransitionOptions = DefaultViewportTransitionOptions.Builder().build(),
        completionListener: ((Boolean) -> Unit)? = null,
    ) {
        mapViewportStatus = ViewportStatus.State(OverviewViewportState(overviewViewportStateOptions))
        // Only the padding is applied and the options' geometry is ignored, unlike Mapbox, which
        // fits the camera to that geometry.
        move(CameraOptions.Builder().padding(overviewViewportStateOptions.padding).build())
        completionListener?.invoke(true)
    }

    fun idle() {
        mapViewportStatus = ViewportStatus.Idle
    }

    private fun move(options: CameraOptions) {
        cameraState = currentCamera().with(options)
        mapboxMap?.setCamera(options)
    }

    private companion object {
        val blank = CameraState(Point.fromLngLat(0.0, 0.0), EdgeInsets(0.0, 0.0, 0.0, 0.0), 0.0, 0.0, 0.0)
    }
}

@Composable
fun rememberMapViewportState(init: MapViewportState.() -> Unit = {}): MapViewportState =
    remember { MapViewportState().apply(init) }
