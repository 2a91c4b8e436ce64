/*
 * Keeps a map camera position across compositions. The constructor seeds a saved state, and
 * Content restores it onto the MapView once, then follows the camera as it moves and when the map
 * goes idle. Each idle event writes both idleState and savedState, so cameraState gives the last
 * position the map settled at. visibleState follows every camera change. Commands queued in the
 * unlimited channel run against the view in order while the effect is active.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraState
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.delegates.listeners.OnCameraChangeListener
import com.mapbox.maps.plugin.delegates.listeners.OnMapIdleListener
import com.mapbox.maps.toCameraOptions
import kotlinx.coroutines.channels.Channel
import kotlin.Unit

class CameraStateHolder(state: CameraState) {

    // Commands run against the map view while the holder is active.
    private val job = Channel<(MapView) -> Unit>(Channel.UNLIMITED)

    /**
     * A constructor state equal to defaultCameraState counts as nothing saved, so RestoreCamera
     * then leaves the map camera alone.
     */
    private val savedState = mutableStateOf(if (state == defaultCameraState) null else state)
    val visibleState = mutableStateOf<CameraState?>(null)
    val idleState = mutableStateOf<CameraState?>(null)

    companion object {
        val defaultSpec = CameraSpec(
            zoom = VicinityZoom,
            bearing = NorthBearing,
        )
        // This value is compared with the constructor argument, and only an exact match means
        // there is nothing to restore.
        val defaultCameraState = CameraState(
            Point.fromLngLat(0.0, 0.0), EdgeInsets(0.0, 0.0, 0.0, 0.0),
            0.0, 0.0, 0.0
        )
    }

    val cameraState: CameraState?
        get() = savedState.value

    @Composable
    fun Content(view: MapView) {
        RestoreCamera(view)
        ObserveMoves(view)
        RunCommands(view)
        DisposableEffect(Unit) {
            val map = view.getMapboxMap()
            val listener = OnMapIdleListener {
                idleState.value = map.cameraState
                savedState.value = map.cameraState
            }
            map.addOnMapIdleListener(listener)
            onDispose { map.removeOnMapIdleListener(listener) }
        }
    }

    @Composable
    fun RunCommands(view: MapView) {
        LaunchedEffect(Unit) {
            runWhileActive(view)
        }
    }

    @Composable
    fun RestoreCamera(view: MapView) {
        LaunchedEffect(Unit) {
            // This runs once each time Content enters composition. A null saved state skips
            // setCamera.
            savedState.value?.let { view.getMapboxMap().setCamera(it.toCameraOptions()) }
        }
    }

    @Composable
    fun ObserveMoves(view: MapView) {
        DisposableEffect(Unit) {
            val map = view.getMapboxMap()
            val listener = OnCameraChangeListener {
                visibleState.value = map.cameraState
            }
            map.addOnCameraChangeListener(listener)
            onDispose { map.removeOnCameraChangeListener(listener) }
        }
    }

    suspend fun runWhileActive(view: MapView) {
        // The loop suspends while the channel is empty. It ends only when the channel closes or
        // the LaunchedEffect is cancelled.
        for (command in job) {
            command(view)
        }
    }

}
