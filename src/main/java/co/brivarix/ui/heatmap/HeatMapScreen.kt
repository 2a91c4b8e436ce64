/*
 * Builds the full-screen heat map page. HeatMapRoute reads state from two view models and streams
 * the heat map content into the shared map view model. It then passes everything to a private
 * screen that stacks the map, a column of top buttons and, while a deletion is pending, a
 * confirmation card inside one Box. The map shows the heat map polylines and the feedback markers,
 * and marker deletion requests go back to HeatMapViewModel. The follow and compass actions reach
 * the map view model only through the location permission callback.
 */
package co.brivarix.ui.heatmap

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import co.brivarix.R
import co.brivarix.ui.common.dialogs.BeelineAlertCard
import co.brivarix.ui.common.state.RequestLocationPermissionHandler
import co.brivarix.ui.common.state.rememberLocationPermissionState
import co.brivarix.ui.common.views.buttons.MapBackButton
import co.brivarix.ui.common.views.buttons.MapOptionsButton
import co.brivarix.ui.map.MapControlsUiState
import co.brivarix.ui.map.MapViewModel
import co.brivarix.ui.map.composables.MapControls
import co.brivarix.ui.map.hiltMapViewModel
import co.brivarix.ui.map.mapbox.BeelineMapboxMap
import co.brivarix.ui.map.mapbox.lines.HeatMapLines
import co.brivarix.ui.map.mapbox.points.LocationFeedbackPointGroup
import co.brivarix.ui.map.rememberMapCameraPaddingState
import co.brivarix.ui.theme.BeelineTheme
import unnamed.Coordinate2
import unnamed.MapCamera
import unnamed.MapMode
import unnamed.NoTarget
import unnamed.ZoomOwner

@Composable
fun HeatMapRoute(
  onBackRequest: () -> Unit,
  onOptionsRequest: () -> Unit,
  onSwitchLayersRequest: () -> Unit,
  modifier: Modifier = Modifier,
  viewModel: HeatMapViewModel = hiltViewModel(),
  mapViewModel: MapViewModel = hiltMapViewModel { MapCamera(MapMode.HEAT_MAP, NoTarget, false, 0L, emptyList<Coordinate2>(), 0, ZoomOwner.Screen) }
) {
  val requestDeleteSessionId by viewModel.requestDeleteLocationFeedbackMarker.collectAsState()
  val controlsState by mapViewModel.controls.collectAsState()

  // Forward the heat map content into the shared map view model
  LaunchedEffect(mapViewModel) {
    // Keyed on mapViewModel, so the collection restarts only when a different map view model
    // instance is supplied. collect suspends for as long as the flow keeps emitting, and it is
    // cancelled when the route leaves composition.
    viewModel.mapContent.collect(mapViewModel::updateContent)
  }

  val uiState by viewModel.uiState.collectAsState()

  val locationPermissionState = rememberLocationPermissionState()
  // The handler and the callbacks below share this one state object, so each
  // requestLocationAndThen call goes through the same permission state.
  RequestLocationPermissionHandler(locationPermissionState)

  // The resume-following and compass actions are wrapped in requestLocationAndThen, so the map
  // view model is called only from inside that callback. Back, options and layer switching are
  // passed straight through.
  HeatMapScreen(
    state = uiState,
    model = mapViewModel,
    controlsState = controlsState,
    requestDeleteSessionId = requestDeleteSessionId,
    onBackRequest = onBackRequest,
    onOptionsRequest = onOptionsRequest,
    onResumeFollowingRequest = {
      locationPermissionState.requestLocationAndThen { mapViewModel.resumeFollowing() }
    },
    onSwitchLayersRequest = onSwitchLayersRequest,
    onCompassButtonPressed = {
      locationPermissionState.requestLocationAndThen { mapViewModel.onCompassButtonPressed() }
    },
    deleteMarker = viewModel::deleteLocationFeedback,
    cancelDeleteMarker = viewModel::cancelDeleteLocationFeedback,
    requestDeleteLocationFeedback = viewModel::requestDeleteLocationFeedback,
    modifier = modifier
  )
}

@Composable
private fun HeatMapScreen(state: HeatMapUiState, model: MapViewModel, controlsState: MapControlsUiState, requestDeleteSessionId: String?, onBackRequest: () -> Unit, onOptionsRequest: () -> Unit, onResumeFollowingRequest: () -> Unit, onSwitchLayersRequest: () -> Unit, onCompassButtonPressed: () -> Unit, deleteMarker: (String) -> Unit, cancelDeleteMarker: () -> Unit, requestDeleteLocationFeedback: (String) -> Unit, modifier: Modifier = Modifier) = Box(modifier = modifier) {
  // Box draws its children in order, so the map is at the bottom and the buttons and alert card
  // sit on top of it.
  HeatMap(state, model, requestDeleteLocationFeedback, Modifier.fillMaxSize())

  TopButtons(onBackRequest, onOptionsRequest, controlsState, onResumeFollowingRequest, onSwitchLayersRequest, onCompassButtonPressed)

  // The card is shown only while an id is pending. Confirm deletes that id. Cancel and close both
  // call the same handler.
  if (requestDeleteSessionId != null) BeelineAlertCard(
    Modifier.align(Alignment.Center),
    R.string.delete_task_title,
    onConfirm = {
      deleteMarker(
        requestDeleteSessionId
      )
    },
    onCancel = cancelDeleteMarker,
    onClose = cancelDeleteMarker
  )
}

@Composable
fun HeatMap(state: HeatMapUiState, model: MapViewModel, requestDeleteLocationFeedback: (String) -> Unit, modifier: Modifier = Modifier) {
  // Remembered across recompositions of HeatMap, so the camera padding keeps its value between
  // frames.
  val cameraPaddingState = rememberMapCameraPaddingState()
  // Map ornaments are inset by the system bar insets. The polylines go in middleSlot and the
  // feedback markers in topSlot.
  BeelineMapboxMap(
    model,
    cameraPaddingState = cameraPaddingState,
    modifier = modifier,
    ornamentInsets = WindowInsets.systemBars,
    middleSlot = {
      HeatMapLines(state.polylines)
    },
    topSlot = {
      LocationFeedbackPointGroup(state.feedbackMarkers, requestDeleteLocationFeedback)
    }
  )
}

@Composable
private fun TopButtons(onBackRequest: () -> Unit, onOptionsRequest: () -> Unit, controlsState: MapControlsUiState, onResumeFollowingRequest: () -> Unit, onSwitchLayersRequest: () -> Unit, onCompassButtonPressed: () -> Unit) {
  // statusBarsPadding comes first, so the spacing is added below the status bar inset. There is no
  // bottom padding.
  Column(
    modifier = Modifier
      .statusBarsPadding()
      .padding(
        start = BeelineTheme.dimensions.spacingM,
        top = BeelineTheme.dimensions.spacingM,
        end = BeelineTheme.dimensions.spacingM
      )
  ) {
    Row(modifier = Modifier.fillMaxWidth()) {
      MapBackButton(onClick = onBackRequest)

      // The weighted spacer takes all the width left in the row, which pushes the options button
      // to the end.
      Spacer(modifier = Modifier.weight(1f))

      MapOptionsButton(onClick = onOptionsRequest)
    }
    // Aligned to the end under the options button. The layer button is always shown here.
    MapControls(
      state = controlsState,
      onCenterOnLocation = onResumeFollowingRequest,
      onLayerChange = onSwitchLayersRequest,
      onCompassClicked = onCompassButtonPressed,
      modifier = Modifier
        .align(Alignment.End)
        .padding(top = BeelineTheme.dimensions.spacingM),
      layerButtonVisible = true
    )
  }
}
