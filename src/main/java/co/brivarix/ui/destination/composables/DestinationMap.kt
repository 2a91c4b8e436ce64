/*
 * Wraps the map component for choosing a destination: every gesture that names a place reports a
 * Coordinate through onTap, and the only overlay drawn is the marker at the state's coordinate.
 * What a tap does is left to the screen; here positions are only converted.
 */
package co.brivarix.ui.destination.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.brivarix.coordinate.Coordinate
import co.brivarix.ui.destination.DestinationUiState
import co.brivarix.ui.map.MapCameraPaddingState
import co.brivarix.ui.map.MapViewModel
import co.brivarix.ui.map.mapbox.BeelineMapboxMap
import co.brivarix.ui.map.mapbox.points.PlacePoint
import com.mapbox.geojson.Point

/**
 * The destination's map: a tap or long press on the map, or dragging the place marker, gives
 * [onTap] the coordinate there; the marker is drawn only when the state has a coordinate. The map's
 * taps are left unconsumed (false) for other listeners.
 */
@Composable
fun DestinationMap(
    state: DestinationUiState,
    viewModel: MapViewModel,
    mapCameraPadding: MapCameraPaddingState,
    modifier: Modifier = Modifier,
    onTap: (Coordinate) -> Unit,
) {
    BeelineMapboxMap(
        mapViewModel = viewModel,
        cameraPaddingState = mapCameraPadding,
        modifier = modifier,
        onMapClick = { point, _ -> onTap(point.toCoordinate()); false },
        onMapLongClick = { point, _ -> onTap(point.toCoordinate()); false },
        topSlot = {
            state.coordinate?.let { coordinate ->
                PlacePoint(Point.fromLngLat(coordinate.longitude, coordinate.latitude)) { onTap(it.toCoordinate()) }
            }
        },
    )
}

/**
 * GeoJSON points keep longitude first while Coordinate takes latitude first, so the order is
 * swapped: Point.fromLngLat(13.4, 52.5) becomes Coordinate(52.5, 13.4).
 */
private fun Point.toCoordinate() = Coordinate(latitude(), longitude())
