/*
 * Drives a Mapbox viewport from map UI state and a flow of map commands. The entry composable
 * converts the follow padding to pixels and keeps an animation flag per screenType, then passes
 * both to two handlers. One handler switches the viewport between following the location puck and
 * idle whenever tracking mode, padding, pitch or duration change. The other collects commands and
 * applies bearing resets. The first follow transition for a screen type jumps with zero duration,
 * and later ones use the configured duration only after a follow transition has finished.
 */
package co.brivarix.ui.map.mapbox

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity
import co.brivarix.ui.map.MapCommand
import co.brivarix.ui.map.MapUiState
import co.brivarix.ui.map.MapViewModel
import co.brivarix.ui.map.toEdgeInsets
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.viewport.data.DefaultViewportTransitionOptions
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateBearing
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateOptions
import kotlinx.coroutines.flow.Flow

@Composable
fun MapCameraTrackingEffect(
    state: MapUiState,
    mapViewportState: MapViewportState,
    commands: Flow<MapCommand>,
) {
    // The padding is converted with the current density and shared by both handlers, so tracking
    // transitions and bearing resets frame the puck the same way.
    val edgePadding = state.viewportOptions.followPadding.toEdgeInsets(LocalDensity.current)

    // Capture one per screenType:
    val shouldAnimate = remember(state.screenType) { mutableStateOf(false) }

    // Transitions are animated only once a follow transition has finished
    val onFollowSucceeded: () -> Unit = remember(shouldAnimate) {
        {
            // Once set to true, the flag stays true until screenType changes and a new flag is
            // remembered.
            if (!shouldAnimate.value) {
                shouldAnimate.value = true
            }
        }
    }

    HandleCameraTrackingModeChanges(
        state,
        mapViewportState,
        edgePadding,
        DefaultViewportTransitionOptions.Builder()
            .maxDurationMs(
                if (shouldAnimate.value) {
                    // For example, with transitionDurationMs = 800 the value is 0 until a follow
                    // transition reports finished, and 800 after that.
                    state.viewportOptions.transitionDurationMs
                } else {
                    0L
                },
            )
            .build(),
        onFollowSucceeded,
    )

    HandleCameraCommands(state, mapViewportState, edgePadding, commands)
}

@Composable
private fun HandleCameraCommands(
    state: MapUiState,
    mapViewportState: MapViewportState,
    edgePadding: EdgeInsets,
    commands: Flow<MapCommand>,
) {
    // do some magic so that the collector doesn't have to restart with every new ui state
    val currentUiState by rememberUpdatedState(state)
    // The collector reads these holders when a command arrives, so a bearing reset always uses the
    // newest state and padding without relaunching the effect.
    val currentPadding by rememberUpdatedState(edgePadding)

    // The effect is keyed only on mapViewportState, so the commands flow is read once at launch
    // and collection survives UI state changes.
    LaunchedEffect(mapViewportState) {
        commands.collect { cmd ->
            when (cmd) {
                MapCommand.ResetBearing -> applyBearingReset(currentUiState, mapViewportState, currentPadding)
            }
        }
    }
}

@Composable
private fun HandleCameraTrackingModeChanges(
    uiState: MapUiState,
    mapViewportState: MapViewportState,
    paddingPx: EdgeInsets,
    transitionOptions: DefaultViewportTransitionOptions,
    onFollowTransitionSucceeded: () -> Unit,
) = run {
    // This holds the mode the last effect run saw, and it is null before the first run.
    val previousTrackingMode = remember { mutableStateOf<MapViewModel.CameraTrackingMode?>(null) }

    // The transitionOptions value is not a key, so a flip of the animation flag alone does not
    // rerun this effect; the new duration applies from the next key change.
    LaunchedEffect(
        uiState.cameraTrackingMode,
        uiState.viewportOptions.followPadding,
        uiState.viewportOptions.pitch,
        uiState.viewportOptions.transitionDurationMs,
    ) {
        // The previous value is read before it is overwritten, so bearingModeFor sees the mode
        // being left rather than the one being entered.
        val previousMode = previousTrackingMode.value
        previousTrackingMode.value = uiState.cameraTrackingMode

        when (uiState.cameraTrackingMode) {
            MapViewModel.CameraTrackingMode.LOCATION_AND_BEARING,
            MapViewModel.CameraTrackingMode.LOCATION,
            -> {
                // Keeping the camera's present zoom stops the follow transition from changing
                // zoom, and uiState.cameraZoom is used only when there is no camera state yet.
                val currentZoom = mapViewportState.cameraState?.zoom ?: uiState.cameraZoom
                val bearingMode = bearingModeFor(uiState, mapViewportState, previousMode)
                handleFollowPuckTransition(
                    mapViewportState,
                    paddingPx,
                    transitionOptions,
                    currentZoom,
                    bearingMode,
                    uiState.viewportOptions.pitch,
                    onFollowTransitionSucceeded,
                )
            }
            MapViewModel.CameraTrackingMode.NONE -> {
                // Leaving the follow state lets the camera stay where it is for free panning.
                mapViewportState.idle()
            }
        }
    }
}

/**
 * Applies a bearing reset to the camera according to the current [MapUiState] and [MapViewportState].
 *
 * @param uiState The latest map UI state, used to determine how the bearing should be reset.
 * @param viewportState The current viewport state, providing access to the map's camera position.
 * @param insets The map padding used for follow-puck and location-based transitions.
 */
private fun applyBearingReset(uiState: MapUiState, viewportState: MapViewportState, insets: EdgeInsets) {
    when (uiState.cameraTrackingMode) {

        // Reset to bearing = 0° (north up)
        MapViewModel.CameraTrackingMode.LOCATION_AND_BEARING,
        MapViewModel.CameraTrackingMode.LOCATION,
        -> {
            // Resets always use the configured duration, and they ignore the first-transition zero
            // duration used for mode changes.
            val transitionDuration = uiState.viewportOptions.transitionDurationMs
            val transition = DefaultViewportTransitionOptions.Builder()
                .maxDurationMs(transitionDuration)
                .build()

            handleFollowPuckTransition(
                mapViewportState = viewportState,
                edgePadding = insets,
                mapboxTransition = transition,
                zoom = viewportState.cameraState?.zoom ?: uiState.cameraZoom,
                bearingMode = FollowPuckViewportStateBearing.Constant(0.0),
                pitch = uiState.viewportOptions.pitch,
            )
        }

        // No tracking: ease the camera back to north, then go idle
        MapViewModel.CameraTrackingMode.NONE -> {
            val cameraOptions = CameraOptions.Builder()
                .bearing(0.0)
                .build()

            val transitionDuration = uiState.viewportOptions.transitionDurationMs

            // The camera eases to north first, and the viewport is set back to idle in the
            // completion callback once the animation ends.
            viewportState.easeTo(
                cameraOptions,
                MapAnimationOptions.Builder().duration(transitionDuration).build(),
            ) { viewportState.idle() }
        }
    }
}

private fun handleFollowPuckTransition(
    mapViewportState: MapViewportState,
    edgePadding: EdgeInsets,
    mapboxTransition: DefaultViewportTransitionOptions,
    zoom: Double,
    bearingMode: FollowPuckViewportStateBearing,
    pitch: Double,
    onSucceeded: () -> Unit = { },
) {
    // The current padding, zoom, bearing and pitch are rebuilt into fresh follow options on each
    // call, replacing any earlier follow options.
    mapViewportState.transitionToFollowPuckState(
        followPuckViewportStateOptions = FollowPuckViewportStateOptions.Builder()
            .padding(edgePadding)
            .zoom(zoom)
            .bearing(bearingMode)
            .pitch(pitch)
            .build(),
        defaultTransitionOptions = mapboxTransition,
    ) { isFinished ->
        if (isFinished) {
            // The callback runs only when the transition finished, so an interrupted transition
            // leaves the caller's animation flag unchanged.
            onSucceeded()
        }
    }
}

/**
 * Chooses the follow bearing. Going from LOCATION_AND_BEARING to LOCATION flattens to 0°, while
 * NONE to LOCATION with the camera at 45° keeps 45°. The else branch covers NONE, which
 * HandleCameraTrackingModeChanges never passes because it calls this only in follow modes.
 */
private fun bearingModeFor(
    state: MapUiState,
    mapViewportState: MapViewportState,
    previousTrackingMode: MapViewModel.CameraTrackingMode?,
): FollowPuckViewportStateBearing {
    return when (state.cameraTrackingMode) {
        MapViewModel.CameraTrackingMode.LOCATION_AND_BEARING -> {
            FollowPuckViewportStateBearing.SyncWithLocationPuck
        }
        MapViewModel.CameraTrackingMode.LOCATION -> {
            // if previous was bearing-following, smoothly flatten to 0°
            if (previousTrackingMode == MapViewModel.CameraTrackingMode.LOCATION_AND_BEARING) {
                FollowPuckViewportStateBearing.Constant(0.0)
            } else {
                // keep whatever the last bearing was
                FollowPuckViewportStateBearing.Constant(
                    (mapViewportState.cameraState?.bearing ?: 0.0),
                )
            }
        }
        else -> FollowPuckViewportStateBearing.Constant((mapViewportState.cameraState?.bearing ?: 0.0))
    }
}
