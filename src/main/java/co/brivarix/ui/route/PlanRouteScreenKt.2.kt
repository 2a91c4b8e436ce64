package co.brivarix.ui.route

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import co.brivarix.ui.common.dialogs.EndRideToCreateAccountDialog
import co.brivarix.ui.common.dialogs.options.OptionsDialogViewModel
import co.brivarix.ui.common.dialogs.options.map.MapTypeBottomSheet
import co.brivarix.ui.common.gpx.GpxExportEffect
import co.brivarix.ui.common.state.RequestLocationPermissionHandler
import co.brivarix.ui.common.state.rememberLocationPermissionState
import co.brivarix.ui.common.views.dialog.CreateAccountModalBottomSheet
import co.brivarix.ui.common.views.dialog.EditTextDialog
import co.brivarix.ui.common.views.dialog.EditTextDialogUiState
import co.brivarix.ui.map.CameraPaddingDp
import co.brivarix.ui.map.MapViewModel
import co.brivarix.ui.map.hiltMapViewModel
import co.brivarix.ui.map.rememberMapCameraPaddingState
import co.brivarix.ui.restriction.BackgroundRestrictedDialog
import co.brivarix.ui.restriction.BackgroundRestrictedViewModel
import co.brivarix.ui.restriction.PowerSaverOnDialog
import co.brivarix.ui.restriction.PowerSaverOnViewModel
import co.brivarix.ui.roadrating.RoadRatingOnboardingDialog
import co.brivarix.ui.route.components.PlanRouteTrafficModalBottomSheet
import co.brivarix.ui.route.components.PlanRouteTypeModalBottomSheet
import co.brivarix.ui.route.options.RouteOptionsDialog
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@Composable
fun PlanRouteRoute(
    onNavigateToHome: () -> Unit,
    onNavigateToExport: () -> Unit,
    onNavigateToChangePersona: (Boolean) -> Unit,
    onNavigateToUpSell: () -> Unit,
    onNavigateToAppSettings: (Boolean) -> Unit,
    onNavigateToAddRidesPass: () -> Unit,
    modifier: Modifier = Modifier,
    planRouteViewModel: PlanRouteViewModel = hiltViewModel(),
    mapViewModel: MapViewModel = hiltMapViewModel { planRouteViewModel },
    backgroundRestrictedViewModel: BackgroundRestrictedViewModel = hiltViewModel(),
    powerSaverOnViewModel: PowerSaverOnViewModel = hiltViewModel(),
    optionsDialogViewModel: OptionsDialogViewModel = hiltViewModel()
) {
    val context: Context = LocalContext.current
    val autoRouteViewModel = planRouteViewModel.autoRouteViewModel
    val locationPermissionState = rememberLocationPermissionState()
    val gpxImportFileChooser = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        planRouteViewModel.importGpxFile(uri)
    }

    RequestLocationPermissionHandler(locationPermissionState)

    GpxExportEffect(planRouteViewModel.gpxExportViewModel)

    // Padding at the bottom and end keeps a framed route clear of the edges of the map by the fit
    // margin.
    val mapCameraPaddingState = rememberMapCameraPaddingState(
        CameraPaddingDp(
            bottom = CameraPaddingDp.fitMargin,
            end = CameraPaddingDp.fitMargin
        )
    )

    // The flow is built once in remember so that recomposition does not re-subscribe; while it is
    // false, system back falls through to the navigation host instead of onBackPressed.
    val isBackHandled by remember { planRouteViewModel.isBackHandledFlow() }.collectAsState(false)
    BackHandler(isBackHandled) {
        planRouteViewModel.onBackPressed()
    }

    val autoRouteUiState by autoRouteViewModel.uiState.collectAsState()

    // Each flag is mapped out of uiState and deduplicated, so the value read here changes only
    // when that flag itself changes, not on every other uiState update.
    val launchGpxFileChooser by remember {
        planRouteViewModel.uiState.map { it.launchGpxFileChooser }.distinctUntilChanged()
    }.collectAsState(false)
    val createAccountVisible by remember {
        planRouteViewModel.uiState.map { it.createAccountVisible }.distinctUntilChanged()
    }.collectAsState(false)
    val editTextDialogVisible by remember {
        planRouteViewModel.uiState.map { it.editTextDialogVisible }.distinctUntilChanged()
    }.collectAsState(false)
    val endRideToCreateAccountVisible by remember {
        planRouteViewModel.uiState.map { it.endRideToCreateAccountVisible }.distinctUntilChanged()
    }.collectAsState(false)
    val isInitialRouteUnavailable by remember {
        planRouteViewModel.uiState.map { it.isInitialRouteUnavailable }.distinctUntilChanged()
    }.collectAsState(false)

    // Keyed on the flag, so the map is told once each time it turns true; a later false value does
    // nothing and the content is never marked available again from here.
    LaunchedEffect(isInitialRouteUnavailable) {
        if (isInitialRouteUnavailable) {
            mapViewModel.onContentUnavailable()
        }
    }
    // Keyed on the map view model, so the collector restarts if a different instance is passed in
    // and framing requests go to the current map.
    LaunchedEffect(mapViewModel) {
        planRouteViewModel.routeFraming.framing.collect {
            mapViewModel.frame(it)
        }
    }
    // Map movement made by the user is forwarded so the plan screen can react; collection stops
    // when this composable leaves composition.
    LaunchedEffect(mapViewModel) {
        mapViewModel.userMovedMap.collect {
            planRouteViewModel.onUserMovedMap()
        }
    }

    // The chooser opens only while the view model reports the request; acknowledging right after
    // launch clears the flag, so a recomposition or a repeated state emission does not open a
    // second chooser.
    if (launchGpxFileChooser) {
        // Keyed on Unit inside the if, so the launch runs once per entry into the true branch and
        // restarts only after the flag has gone false and come back.
        LaunchedEffect(Unit) {
            gpxImportFileChooser.launch("*/*")
            planRouteViewModel.acknowledgeLaunchGpxFileChooser()
        }
    }

    BackgroundRestrictedDialog(backgroundRestrictedViewModel, context)
    PowerSaverOnDialog(powerSaverOnViewModel, context)
    ResumePlanningDialog(planRouteViewModel)
    // The confirm path passes the location permission state and the export navigation, so starting
    // from this dialog follows the same checks as starting a ride.
    NavigateToStartDialog(planRouteViewModel) {
        planRouteViewModel.confirmNavigateToStart(locationPermissionState, onNavigateToExport)
    }

    FirmwareUpdateRequiredDialog(planRouteViewModel, onNavigateToChangePersona) {
        planRouteViewModel.ignoreFirmwareUpdate(locationPermissionState, onNavigateToExport)
    }

    PlanRouteTypeModalBottomSheet(
        autoRouteUiState,
        { planRouteViewModel.generateAutoRoute(autoRouteViewModel, autoRouteUiState) },
        autoRouteViewModel::setPlanRouteType,
        planRouteViewModel::setGenerateDistance,
        { planRouteViewModel.openUpSellFromPlanRouteType(onNavigateToUpSell) },
        planRouteViewModel::showCreateAccountDialog,
        planRouteViewModel::shuffleRoute
    )
    PlanRouteTrafficModalBottomSheet(
        autoRouteUiState,
        { autoRouteViewModel.applyTrafficOptions(autoRouteUiState) },
        autoRouteViewModel::enableLiveSpeedsAndClosures,
        { planRouteViewModel.openUpSellFromTraffic(onNavigateToUpSell) },
        planRouteViewModel::showCreateAccountDialog
    )

    GpxImportModeComposeDialog(planRouteViewModel)
    PlainTextImportErrorDialog(planRouteViewModel)
    GpxErrorDialog(planRouteViewModel)
    GpxFileParseErrorDialog(planRouteViewModel)

    // Show create account dialog if needed
    CreateAccountModalBottomSheet(
        createAccountVisible,
        onNavigateToAddRidesPass,
        planRouteViewModel::hideCreateAccountDialog
    )

    if (endRideToCreateAccountVisible) {
        EndRideToCreateAccountDialog(planRouteViewModel::hideEndRideToCreateAccountDialog)
    }

    if (editTextDialogVisible) {
        EditTextDialog(
            EditTextDialogUiState(
                planRouteViewModel.suggestedName,
                stringResource(2132018403),
                stringResource(2132018233),
                stringResource(2132018233)
            ),
            planRouteViewModel::saveRoute,
            { planRouteViewModel.hideSaveRouteDialog() }
        )
    }

    // These three flags are rememberSaveable, so an open map-type sheet, options dialog or
    // road-rating onboarding survives configuration changes, unlike the dialogs driven by the view
    // model.
    val showMapTypeSheet = rememberSaveable { mutableStateOf(false) }
    val showRouteOptionsDialog = rememberSaveable { mutableStateOf(false) }
    val showRoadRatingOnboarding = rememberSaveable { mutableStateOf(false) }

    // The options dialog can open road-rating onboarding, and that flag is independent, so
    // onboarding can show while the options dialog is still open.
    if (showRouteOptionsDialog.value) {
        RouteOptionsDialog(
            planRouteViewModel,
            { showRouteOptionsDialog.value = false },
            { showRoadRatingOnboarding.value = true },
            { planRouteViewModel.resetRouteOptions() },
            optionsDialogViewModel
        )
    }

    // Read during composition and passed as a plain value, so it is refreshed only when this
    // composable recomposes.
    val isEditingActiveRide = planRouteViewModel.isEditingActiveRide()
    PlanRouteScreen(
        planRouteViewModel,
        mapViewModel,
        mapCameraPaddingState,
        { PlanRouteMap(planRouteViewModel, mapViewModel, mapCameraPaddingState) },
        { PlanRouteWarnings(planRouteViewModel, backgroundRestrictedViewModel, powerSaverOnViewModel) },
        { PlanRouteBottomBar(planRouteViewModel) },
        { planRouteViewModel.close(onNavigateToHome) },
        onNavigateToHome,
        { showRouteOptionsDialog.value = true },
        { mapViewModel.followUserLocation(locationPermissionState) },
        { mapViewModel.toggleOrientation(locationPermissionState) },
        { showMapTypeSheet.value = true },
        { planRouteViewModel.startRide(locationPermissionState, onNavigateToExport) },
        planRouteViewModel::toggleErrorCallout,
        { option ->
            planRouteViewModel.onMenuOptionSelected(
                option,
                optionsDialogViewModel,
                onShowRouteOptions = { showRouteOptionsDialog.value = true },
                onShowRoadRatingOnboarding = { showRoadRatingOnboarding.value = true }
            )
        },
        isEditingActiveRide,
        modifier
    )

    // Placed after PlanRouteScreen so that, being emitted later, it is drawn above the screen
    // content.
    if (showRoadRatingOnboarding.value) {
        RoadRatingOnboardingDialog(
            { showRoadRatingOnboarding.value = false }
        )
    }

    if (showMapTypeSheet.value) {
        // Choosing a map type may need app settings, so the navigation callback is handed to the
        // options view model together with the choice.
        MapTypeBottomSheet(
            optionsDialogViewModel,
            { showMapTypeSheet.value = false },
            { planRouteViewModel.showCreateAccountDialog() },
            { mapType -> optionsDialogViewModel.selectMapType(mapType, onNavigateToAppSettings) }
        )
    }
}
