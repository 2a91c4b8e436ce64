/*
 * Shows where the device was last seen: a map with the last known location, a back button over the
 * map, and a panel below with a title, an optional instruction line, the last-seen text and an OK
 * button. The screen pushes each value from the view model's mapContent flow into the map view
 * model and renders the marker from the collected UI state. It also sets the camera's fit padding
 * so fitted content stays clear of the status bar and the back button. The back button and the OK
 * button both call the same onClick.
 */
package co.brivarix.ui.settings.device.find

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.brivarix.R
import co.brivarix.ui.common.views.buttons.CircularBackButton
import co.brivarix.ui.common.views.buttons.RoundedTextButton
import co.brivarix.ui.common.views.pixelsToDp
import co.brivarix.ui.map.CameraPaddingDp
import co.brivarix.ui.map.MapViewModel
import co.brivarix.ui.map.hiltMapViewModel
import co.brivarix.ui.map.mapbox.BeelineMapboxMap
import co.brivarix.ui.map.mapbox.points.DeviceLocationPointGroup
import co.brivarix.ui.map.rememberMapCameraPaddingState
import co.brivarix.ui.theme.BeelineTheme
import unnamed.Coordinate2
import unnamed.MapCamera
import unnamed.NoTarget
import unnamed.MapMode
import unnamed.ZoomOwner

@Composable
fun FindMyBeelineScreen(
    viewModel: FindMyBeelineViewModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    mapViewModel: MapViewModel = hiltMapViewModel {
        // The default map view model starts with a camera in FIND_MY_BEELINE mode with NoTarget
        // and ZoomOwner.Screen.
        MapCamera(
            MapMode.FIND_MY_BEELINE,
            NoTarget,
            false,
            0L,
            emptyList<Coordinate2>(),
            0,
            ZoomOwner.Screen
        )
    }
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
    // uiState stops updating while the screen is in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // This is keyed on both view models, so the collection restarts if either instance changes.
    // Each emitted content replaces the map's content through updateContent.
    LaunchedEffect(viewModel, mapViewModel) {
        viewModel.mapContent.collect { content ->
            mapViewModel.updateContent(content)
        }
    }

    val backButtonSize = 40.dp
    // The status bar inset is read in pixels and converted to dp so it can be added to the other
    // dp values below.
    val statusBarHeight = pixelsToDp(WindowInsets.statusBars.getTop(LocalDensity.current))
    val spacingM = BeelineTheme.dimensions.spacingM
    val mapPadding = rememberMapCameraPaddingState()
    // Keep the fitted map content below the status bar and the back button
    LaunchedEffect(statusBarHeight, spacingM) {
        val fitMargin = CameraPaddingDp.fitMargin
        // The top padding follows the back button's layout: statusBarsPadding, then spacingM of
        // padding, then the button itself. For example, a 24dp status bar with a spacingM of 16dp
        // gives 24 + 16 + 40 = 80dp plus fitMargin. Only the top gets this extra space, and the
        // other sides use fitMargin alone.
        mapPadding.fit = (
            CameraPaddingDp(
                top = statusBarHeight + spacingM + backButtonSize + fitMargin,
                left = fitMargin,
                bottom = fitMargin,
                right = fitMargin
            )
        )
    }

    FindMyBeelineContent(
        state = uiState,
        onClick = onClick,
        modifier = modifier
    ) {
        BeelineMapboxMap(
            mapViewModel = mapViewModel,
            cameraPaddingState = mapPadding,
            modifier = Modifier.fillMaxSize()
        ) {
            // The location marker is drawn only when the state holds a last known location.
            uiState.lastKnownDeviceLocation?.let {
                DeviceLocationPointGroup(it)
            }
        }
    }
}

@Composable
private fun FindMyBeelineContent(
    state: FindMyBeelineViewModel.UiState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    renderMap: @Composable () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = BeelineTheme.colors.white, shape = RectangleShape),
    ) {
        // weight(1f) gives the map area whatever height the bottom panel does not use.
        Box(modifier = Modifier.weight(1f)) {
            renderMap()
            // The button is declared after the map in the Box, so it is drawn on top of the map.
            CircularBackButton(
                onClick = onClick,
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(BeelineTheme.dimensions.spacingM)
                    .align(Alignment.TopStart)
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = BeelineTheme.colors.white, shape = RectangleShape)
                .navigationBarsPadding()
                .padding(BeelineTheme.dimensions.spacingM),
            verticalArrangement = Arrangement.spacedBy(BeelineTheme.dimensions.spacingM),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.device_find_my_beeline_title),
                style = BeelineTheme.typography.h4Left.copy(color = BeelineTheme.colors.darkNavy)
            )

            // The instruction text appears only when canPlayAlert is true.
            if (state.canPlayAlert) {
                Text(
                    text = stringResource(R.string.device_find_my_beeline_instructions),
                    style = BeelineTheme.typography.bodyLeft.copy(color = BeelineTheme.colors.darkNavy)
                )
            }

            Text(
                text = stringResource(R.string.device_find_my_beeline_last_seen, state.lastSeen ?: "..."),
                style = BeelineTheme.typography.bodyLeft.copy(color = BeelineTheme.colors.darkNavy)
            )

            RoundedTextButton(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth().height(48.dp),
                backgroundColor = BeelineTheme.colors.beelineYellow,
                text = stringResource(R.string.ok),
            )
        }
    }
}

@Composable
@Preview
private fun FindMyBeelineScreenPreview() {
    Surface(
        color = BeelineTheme.colors.white
    ) {
        // The map slot is left empty, so the preview renders the panel without needing a map view
        // model.
        FindMyBeelineContent(
            state = FindMyBeelineViewModel.UiState(
                canPlayAlert = true,
                lastSeen = "Now"
            ),
            onClick = {}
        ) {
            // Intentionally left blank
        }
    }
}
