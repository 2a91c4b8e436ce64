/*
 * Moves the map camera according to the UI state's tracking mode. With no tracking, it stops
 * following and eases bearing or zoom back when a reset flag is set. With location tracking, it
 * transitions the viewport to follow the location puck. The reset flags are cleared through the
 * view model from the animation callbacks.
 */
package co.brivarix.ui.map.mapbox

import co.brivarix.ui.map.MapUiState
import co.brivarix.ui.map.MapViewModel
import com.mapbox.maps.CameraOptions
import gb.Viewport
import hb.FollowPuckViewportStateBearing
import hb.FollowPuckViewportStateOptions
import T9.MapViewportState

class MapCameraTrackingState(private val mapViewModel: MapViewModel) {
    fun handleTrackingMode(
        uiState: MapUiState, mapViewportState: MapViewportState, viewport: Viewport
    ) {
        when (uiState.cameraTrackingMode) {
            MapViewModel.CameraTrackingMode.NONE ->
                handleNoneTrackingMode(mapViewportState, uiState)

            MapViewModel.CameraTrackingMode.LOCATION ->
                handleLocationTrackingMode(viewport, mapViewportState, uiState)

            MapViewModel.CameraTrackingMode.LOCATION_AND_BEARING ->
                handleLocationAndBearingTrackingMode(viewport, mapViewportState, uiState)
        }
    }

    private fun handleNoneTrackingMode(mapViewportState: MapViewportState, uiState: MapUiState) {
        // Stops tracking first, then runs the bearing and zoom eases independently, so one call
        // can start both.
        mapViewportState.stopTracking()
        if (uiState.resetMapBearing) {
            mapViewportState.easeTo(
                options = CameraOptions.Builder().bearing(0.0).build(),
                animationOptions = MapboxConfiguration.createMapAnimationOptions()
            ) { didFinish ->
                if (didFinish) {
                    // The bearing flag is cleared only after a finished ease, so an interrupted
                    // ease leaves it set.
                    mapViewModel.resetMapBearing(false)
                }
                mapViewportState.stopTracking()
            }
        }
        if (uiState.resetMapZoom) {
            // Unlike bearing, the zoom flag is cleared whether or not the ease finished.
            mapViewportState.easeTo(
                options = CameraOptions.Builder().zoom(uiState.cameraZoom).build(),
                animationOptions = MapboxConfiguration.createMapAnimationOptions()
            ) { didFinish ->
                mapViewModel.resetMapZoom(false)
                mapViewportState.stopTracking()
            }
        }
    }

    private fun handleLocationTrackingMode(
        viewport: Viewport,
        mapViewportState: MapViewportState,
        uiState: MapUiState
    ) {
        // Holds one bearing angle. It is 0 when a reset is pending, otherwise the current camera
        // bearing, or 0 with no camera state. For example, a map turned to 90 keeps 90 while
        // following.
        handleLocationTracking(
            viewport = viewport,
            mapViewportState = mapViewportState,
            uiState = uiState,
            bearing = FollowPuckViewportStateBearing.Constant(
                if (uiState.resetMapBearing) 0.0
                else mapViewportState.cameraState?.bearing ?: 0.0
            )
        )
    }

    private fun handleLocationTracking(
        viewport: Viewport,
        mapViewportState: MapViewportState,
        uiState: MapUiState,
        bearing: FollowPuckViewportStateBearing
    ) {
        // Zoom is cameraZoom when a reset is pending, otherwise the current zoom, which is null
        // with no camera state. Pitch is always flattened to 0.
        viewport.transitionTo(
            targetState = viewport.makeFollowPuckState(
                followPuckViewportStateOptions = FollowPuckViewportStateOptions.Builder()
                    .zoom(if (uiState.resetMapZoom) uiState.cameraZoom else mapViewportState.cameraState?.zoom)
                    .bearing(bearing)
                    .pitch(0.0)
                    .build(),
            ),
            transition = viewport.makeTransition(
                transitionOptions = MapboxConfiguration.createDefaultTransitionOptions()
            )
        ) { didFinish ->
            if (uiState.resetMapBearing && didFinish) {
                mapViewModel.resetMapBearing(false)
            }
            // The zoom flag is cleared even if the transition was cut short.
            if (uiState.resetMapZoom) {
                mapViewModel.resetMapZoom(false)
            }
        }
    }

    private fun handleLocationAndBearingTrackingMode(
        viewport: Viewport,
        mapViewportState: MapViewportState,
        uiState: MapUiState
    ) {
        // Heading makes the bearing follow the puck's heading, so resetMapBearing does not change
        // the angle, but a set flag is still cleared after a finished transition.
        handleLocationTracking(
            viewport = viewport,
            mapViewportState = mapViewportState,
            uiState = uiState,
            bearing = FollowPuckViewportStateBearing.Heading
        )
    }
}
