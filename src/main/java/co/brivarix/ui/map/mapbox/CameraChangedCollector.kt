/*
 * Forwards the camera state of each coalesced camera-change event from a Mapbox flow to the map
 * view model.
 */
package co.brivarix.ui.map.mapbox

import co.brivarix.ui.map.MapViewModel
import com.mapbox.maps.CameraChangedCoalesced
import kotlinx.coroutines.flow.FlowCollector

private class CameraChangedCollector(private val mapViewModel: MapViewModel) :
  FlowCollector<CameraChangedCoalesced> {
  override suspend fun emit(value: CameraChangedCoalesced) =
    mapViewModel.onCameraChanged(value.cameraState)
}
