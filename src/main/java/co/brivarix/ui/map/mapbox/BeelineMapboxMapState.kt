/*
 * Bundles the map's view model, coroutine scope, viewport, map state and camera-tracking helper,
 * and reports viewport status changes to the view model as user moves or idle camera positions.
 */
package co.brivarix.ui.map.mapbox

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import co.brivarix.ui.map.MapViewModel
import com.mapbox.maps.extension.compose.MapState
import hb.MapViewportStatus
import me.CoroutineScope
import T9.MapViewportState

class BeelineMapboxMapState(
    val mapViewModel: MapViewModel,
    val scope: CoroutineScope,
    val mapViewportState: MapViewportState,
    val mapState: MapState,
    val cameraTrackingState: MapCameraTrackingState,
) {
    @Composable
    fun HandleViewportStatusChanges() {
        val viewportStatus = mapViewportState.mapViewportStatus
        // Keyed on the status, so the effect restarts only when the status changes.
        LaunchedEffect(viewportStatus) {
            // Without a camera state there is nothing to report, so the effect ends early.
            val cameraState = mapViewportState.cameraState ?: return@LaunchedEffect
            // Any status other than user interaction or idle is ignored.
            when (mapViewportState.mapViewportStatus) {
                MapViewportStatus.UserInteraction -> mapViewModel.onMapMovedByUser(cameraState)
                MapViewportStatus.Idle -> mapViewModel.idleAtPosition(cameraState)
                else -> Unit
            }
        }
    }
}
