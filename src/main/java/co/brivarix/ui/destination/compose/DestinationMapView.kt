/*
 * Shows a map for picking a destination and keeps the view model's destination in step with the
 * camera and the marker. Any reported camera position, whether the camera is idle or still moving,
 * becomes the destination. A marker drawn at the state's coordinate also sets the destination when
 * clicked and while it is dragged. The view model's bounds are passed to the map with each one
 * wrapped as a one-point list.
 */
package co.brivarix.ui.destination.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.brivarix.ui.common.views.compose.map.BeelineGoogleMap
import co.brivarix.ui.common.views.compose.map.markers.PlaceMarker
import co.brivarix.ui.destination.DestinationViewModel
import co.brivarix.ui.map.MapViewModel
import co.brivarix.ui.map.google.getCoordinate
import co.brivarix.ui.map.google.toLatLng
import co.brivarix.ui.map.google.markers.CachedMarkerFactory
import co.brivarix.ui.map.location.LocationMapViewModel

@Composable
fun DestinationMapView(
    modifier: Modifier,
    viewModel: DestinationViewModel,
    mapViewModel: MapViewModel,
    locationMapViewModel: LocationMapViewModel,
    factory: CachedMarkerFactory
) {
    // Collected with lifecycle awareness, so the marker follows each new coordinate and is not
    // drawn while the coordinate is null.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val bounds = viewModel.mapBounds.map { listOf(it.toLatLng()) }
    BeelineGoogleMap(
        modifier = modifier,
        mapViewModel = mapViewModel,
        locationMapViewModel = locationMapViewModel,
        markerFactory = factory,
        bounds = bounds,
        onCameraIdle = { latLng, _ ->
            viewModel.setDestination(latLng.getCoordinate(), true, false)
        },
        onCameraNotIdle = { latLng, _ ->
            viewModel.setDestination(latLng.getCoordinate(), true, false)
        },
        additionalMarkers = {
            // destination
            uiState.coordinate?.let {
                PlaceMarker(
                    location = it.toLatLng(),
                    markerFactory = factory,
                    onMarkerClicked = { marker ->
                        viewModel.setDestination(marker.position.getCoordinate(), true, false)
                        true
                    },
                    onPositionChanged = { pos, dragging ->
                        if (dragging) {
                            // Position changes are applied only while dragging is true, so any
                            // update that arrives after the drag ends is ignored here.
                            viewModel.setDestination(pos.getCoordinate(), true, false)
                        }
                    })
            }
        }
    )
}
