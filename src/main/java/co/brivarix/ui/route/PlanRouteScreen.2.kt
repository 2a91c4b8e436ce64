package co.brivarix.ui.route

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.collections.immutable.toImmutableSet
import co.brivarix.ui.common.dialogs.BeelineAlertDialog
import co.brivarix.ui.common.views.dialog.ErrorDialog
import co.brivarix.ui.map.MapCameraPaddingState
import co.brivarix.ui.map.MapEvent
import co.brivarix.ui.map.MapViewModel
import co.brivarix.ui.map.composables.RouteMap
import co.brivarix.ui.route.gpximport.GpxImportModeDialog
import co.brivarix.ui.theme.BeelineTheme
import unnamed.ErrorText
import unnamed.IntResource
import unnamed.NavigationMode

@Composable
private fun GpxImportModeComposeDialog(viewModel: PlanRouteViewModel) {
    // Hidden state composes nothing, so the mode flow is not collected while the dialog is closed.
    val dialogState = viewModel.gpxImportDialogState.collectAsState().value
    if (dialogState is GpxImportDialogState.Visible) {
        // Collected only while the dialog is visible; ROUTE is shown until the flow emits its
        // first value.
        val navigationMode = viewModel.gpxImportModeFlow.collectAsState(NavigationMode.ROUTE)
        // usePlatformDefaultWidth is off so the dialog's own horizontal padding and fillMaxWidth
        // set its width.
        Dialog(
            onDismissRequest = viewModel::dismissGpxImportDialog,
            properties = DialogProperties(usePlatformDefaultWidth = false),
        ) {
            GpxImportModeDialog(
                modifier = Modifier
                    .padding(horizontal = BeelineTheme.dimensions.spacingM)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                supportedContentTypes = dialogState.gpxContentTypes.toImmutableSet(),
                navigationMode = navigationMode.value,
                onNavigationModeChanged = { viewModel.setGpxImportMode(it) },
                onRouteSelected = { viewModel.importGpx(GpxImportIntent.IMPORT_ROUTE) },
                onCompassSelected = { viewModel.importGpx(GpxImportIntent.COMPASS_SEARCH) },
            )
        }
    }
}

@Composable
private fun PlainTextImportErrorDialog(viewModel: PlanRouteViewModel) {
    val errorText: MutableState<String?> = remember { mutableStateOf(null) }
    // Keyed on Unit, so the collector starts once when this dialog enters composition and is
    // cancelled only when it leaves; a new PlanRouteViewModel passed in later would not restart
    // it.
    LaunchedEffect(Unit) {
        // A null or blank message clears any dialog already showing instead of opening an empty
        // one.
        viewModel.plainTextImportErrors.collect { message ->
            errorText.value = if (!message.isNullOrBlank()) message else null
        }
    }
    // The dialog stays up until dismissed or until the next message replaces its text; dismissing
    // only clears local state and sends nothing back to the view model.
    errorText.value?.let { message ->
        ErrorDialog(
            title = IntResource(R.string.plain_text_import_error_title),
            text = ErrorText(message),
            onDismissButtonClick = { errorText.value = null },
        )
    }
}

@Composable
private fun MapContent(
    viewModel: PlanRouteViewModel,
    markerViewModel: MapViewModel,
    cameraPadding: MapCameraPaddingState,
    modifier: Modifier = Modifier
) {
    // Every map callback is wrapped as a MapEvent and routed through onMapEvent, so the view model
    // handles all map input in one place.
    RouteMap(
        routingViewModel = viewModel.mapViewModel,
        markerViewModel = markerViewModel,
        cameraPadding = cameraPadding,
        modifier = modifier,
        markerClicked = { viewModel.onMapEvent(MapEvent.MarkerClicked(it)) },
        mapClicked = { coordinate, altitude -> viewModel.onMapEvent(MapEvent.MapClicked(coordinate, altitude)) },
        markerMoved = { marker, coordinate, isInternalDrag ->
            viewModel.onMapEvent(MapEvent.MarkerMoved(coordinate, marker, isInternalDrag))
        },
        markerButtonClicked = { viewModel.onMapEvent(MapEvent.MarkerButtonClicked(it)) },
    )
}

@Composable
private fun NavigateToStartDialog(viewModel: PlanRouteViewModel, onBeginRide: () -> Unit) {
    val show = viewModel.showNavigateToStartDialog.collectAsState()
    if (show.value) {
        // Both buttons close the dialog first. OK then calls navigateToStart, Cancel calls
        // onBeginRide, and an outside dismiss only closes it.
        BeelineAlertDialog(
            onDismissRequest = { viewModel.dismissNavigateToStartDialog() },
            title = R.string.navigate_to_start_title,
            message = R.string.navigate_to_start_message,
            okButton = R.string.dialog_ok,
            onOkClick = {
                viewModel.dismissNavigateToStartDialog()
                viewModel.navigateToStart()
            },
            onCancelClick = {
                viewModel.dismissNavigateToStartDialog()
                onBeginRide()
            },
        )
    }
}
