/*
 * Builds and remembers a BeelineMapboxMapState. Its viewport starts at zoom 13 with zero pitch and
 * zero bearing. Its map state streams every camera change into the view model. It also gets a
 * camera-tracking helper. Compose keeps all of these across recompositions.
 */
@file:JvmName("BeelineMapboxMapStateKt")

package co.brivarix.ui.map.mapbox

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import co.brivarix.ui.map.MapViewModel
import com.mapbox.maps.extension.compose.rememberMapState
import kotlinx.coroutines.launch
import me.CoroutineScope
import T9.rememberMapViewportState

@Composable
fun rememberBeelineMapboxMapState(
    mapViewModel: MapViewModel,
    scope: CoroutineScope = rememberCoroutineScope()
): BeelineMapboxMapState {
    val mapViewportState = rememberMapViewportState {
        setCameraOptions {
            zoom(13.0)
            pitch(0.0)
            bearing(0.0)
        }
    }

    // The collector runs in the given scope, so it lives as long as that scope does.
    val mapState = rememberMapState {
        scope.launch {
            cameraChangedFlow.collect { cameraChanged ->
                mapViewModel.onCameraChanged(cameraChanged.cameraState)
            }
        }
    }

    // Keyed on the view model, so a new view model gets a new tracking helper.
    val cameraTrackingState = remember(mapViewModel) {
        MapCameraTrackingState(mapViewModel)
    }

    // Only the view model is a key, so a different scope passed later is not picked up until the
    // view model changes.
    return remember(mapViewModel) {
        BeelineMapboxMapState(
            mapViewModel = mapViewModel,
            scope = scope,
            mapViewportState = mapViewportState,
            mapState = mapState,
            cameraTrackingState = cameraTrackingState
        )
    }
}
