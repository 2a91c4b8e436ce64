/*
 * Shows a Google map whose camera is driven by two streams: a list of coordinates to frame, and
 * camera updates from the map view model. It also reports gestures, idle positions, target and
 * bearing back to that view model on each composition. Both streams are subscribed once in a
 * disposable effect and share a single disposable container and a camera flag. Current zoom is
 * mirrored into state and passed to the caller's content, and a location marker is drawn when an
 * orientation value is present.
 */
package co.brivarix.ui.common.views.compose.map

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import co.brivarix.ui.common.views.compose.map.markers.CurrentLocationMarker
import co.brivarix.ui.map.MapViewModel
import co.brivarix.ui.map.google.getGoogleMapMapType
import co.brivarix.ui.map.google.metersPerPixel
import co.brivarix.ui.map.google.toLatLng
import co.brivarix.ui.map.google.toLatLngBounds
import co.brivarix.ui.map.google.markers.CachedMarkerFactory
import co.brivarix.ui.map.location.LocationMapViewModel
import co.brivarix.ui.theme.BeelineTheme

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState

import disposables.disposedBy

import e0.b

import kotlinx.coroutines.launch

import maptype.MapType

import observables.subscribeNext

import optional.Optional
import optional.asOptional

import pb.o_2

import resources.R

import tb.b_2

@Composable
internal fun BeelineGoogleMap(
    modifier: Modifier,
    mapViewModel: MapViewModel,
    locationMapViewModel: LocationMapViewModel? = null,
    factory: CachedMarkerFactory,
    bounds: o_2<List<LatLng>>,
    isRiding: Boolean = false,
    rotationGesturesEnabled: Boolean = false,
    onMapClick: (LatLng, metersPerPixel: Double) -> Unit = { _, _ -> },
    onMapLongClick: (LatLng, metersPerPixel: Double) -> Unit = { _, _ -> },
    content: @Composable (zoomLevel: Float) -> Unit,
) {
    // remember keeps the same map type source across recompositions, so the view model is asked
    // only once.
    val mapType = remember { mapViewModel.getMapType() }.b(MapType.Normal)
    // Rebuilt on every composition, so the style resource is loaded again each time.
    val mapProperties = MapProperties(
        mapType = getGoogleMapMapType(mapType.value),
        mapStyleOptions = MapStyleOptions.loadRawResourceStyle(LocalContext.current, R.raw.black_and_white_map_style),
    )
    // locationMapViewModel may be null; the content block draws the marker only when the held
    // value is non-null.
    val locationOrientation =
        locationMapViewModel?.locationOrientation.asOptional().b(Optional.empty())
    val cameraPositionState = rememberCameraPositionState()
    // A plain local, not remembered state. The subscriptions below read and set it to choose
    // between moving and animating the camera.
    var isFirstCameraUpdate = false

    // Converted to pixels because newLatLngBounds takes its padding in pixels.
    val bottomPadding = with(LocalDensity.current) {
        BeelineTheme.dimensions.spacingM.roundToPx()
    }


    val coroutineScope = rememberCoroutineScope()

    // Reports the current camera state to the view model on every composition
    if (cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE) {
        // Runs only when the latest camera move was started by a user gesture.
        mapViewModel.onMapMovedByUser(cameraPositionState.position)
    }
    if (!cameraPositionState.isMoving) {
        // May run again for the same position on later recompositions while the camera stays
        // still.
        mapViewModel.idleAtPosition(cameraPositionState.position)
    }

    mapViewModel.onCameraPositionChanged(cameraPositionState.position.target)
    // Bearing is truncated, so 359.7 degrees is reported as 359.
    mapViewModel.onCameraBearingChanged(cameraPositionState.position.bearing.toInt())

    // Keyed on Unit, so both subscriptions start once when the map enters composition and end
    // together when onDispose disposes the shared container.
    DisposableEffect(Unit) {
        val disposable = b_2()

        bounds.G0(sb.a_2.a()).subscribeNext { coordinates ->
            when {
                // A single point is centred at the view model's zoom level. An empty list matches
                // no branch and leaves the camera unchanged.
                coordinates.size == 1 -> {
                    isFirstCameraUpdate = true
                    cameraPositionState.move(
                        CameraUpdateFactory.newLatLngZoom(coordinates.first(), mapViewModel.getZoomLevel())
                    )
                }

                // Several points are fitted into view, with bottomPadding pixels of padding on
                // every side.
                coordinates.size > 1 -> {
                    isFirstCameraUpdate = true
                    cameraPositionState.move(
                        CameraUpdateFactory.newLatLngBounds(toLatLngBounds(coordinates), bottomPadding)
                    )
                }
            }
        }.disposedBy(disposable)


        // Null fields keep the camera's current target and bearing, and zoom is reset to the view
        // model's level only when resetZoomLevel is set.
        mapViewModel.getCameraUpdates()
            .G0(sb.a_2.a())
            .subscribeNext { cameraLocation ->
                val cameraPosition =
                    CameraPosition.Builder().target(
                        cameraLocation.location?.toLatLng()
                            ?: cameraPositionState.position.target)
                        .bearing(cameraLocation.bearing ?: cameraPositionState.position.bearing)
                        .zoom(if (cameraLocation.resetZoomLevel) mapViewModel.getZoomLevel() else cameraPositionState.position.zoom)
                        .build()

                // Until a bounds emission or an earlier update has set the flag, the camera jumps
                // to the new position. After that, updates animate over 500 ms.
                if (isFirstCameraUpdate) {
                    coroutineScope.launch {
                        cameraPositionState.animate(
                            CameraUpdateFactory.newCameraPosition(cameraPosition),
                            durationMs = 500,
                        )
                    }
                } else {
                    cameraPositionState.move(CameraUpdateFactory.newCameraPosition(cameraPosition))
                }
                isFirstCameraUpdate = true
            }
            .disposedBy(disposable)

        onDispose {
            disposable.dispose()
        }
    }

    // Holds 0 until the flow below delivers its first zoom value, so the first composition passes
    // 0 to content.
    var zoomLevel by remember { mutableFloatStateOf(0f) }
    LaunchedEffect(cameraPositionState) {
        // snapshotFlow emits only when the zoom changes, so content recomposes on zoom changes
        // rather than on every camera move.
        val flow = snapshotFlow {
            cameraPositionState.position.zoom
        }
        flow.collect {
            zoomLevel = it
        }
    }

    // Click lambdas are remembered per callback and camera state. Meters per pixel is read from
    // the camera position at the moment of the click.
    GoogleMap(
        modifier = modifier,
        cameraPositionState = cameraPositionState,
        properties = mapProperties,
        uiSettings = MapUiSettings(
            compassEnabled = false,
            indoorLevelPickerEnabled = false,
            mapToolbarEnabled = false,
            rotationGesturesEnabled = rotationGesturesEnabled,
            zoomControlsEnabled = false,
        ),
        contentPadding = PaddingValues(BeelineTheme.dimensions.spacingM),
        onMapClick = remember(onMapClick, cameraPositionState) {
            { location ->
                onMapClick(
                    location,
                    cameraPositionState.position.metersPerPixel()
                )
            }
        },
        onMapLongClick = remember(onMapLongClick, cameraPositionState) {
            { location ->
                onMapLongClick(
                    location,
                    cameraPositionState.position.metersPerPixel()
                )
            }
        },
        content = {
            val locationOrientationValues = locationOrientation.value.value
            if (locationOrientationValues != null) {
                // The first element of the pair gives the marker position and the second is passed
                // as its orientation.
                CurrentLocationMarker(
                    locationOrientationValues.first.toLatLng(),
                    locationOrientationValues.second,
                    isRiding,
                    factory,
                )
            }

            content(zoomLevel)
        }
    )
}
