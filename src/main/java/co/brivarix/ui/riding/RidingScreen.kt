/*
 * Builds the riding screen from the riding view model's route UI state and the view models it
 * hands out. One BottomSheetLayout carries the map, the overlays over it, the top card row and the
 * partly expanded sheet. Sheets and dialogs are composed after it in the same function. Local
 * saveable flags open the options, edit-route and onboarding dialogs. The audio, speed-camera,
 * background, power-saver and end-ride pieces take their state from view models. Nothing is
 * composed until the route UI state is non-null, and the finished-ride value drives the exit to
 * the summary or the home tab.
 */
package co.brivarix.ui.riding

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import co.brivarix.ui.common.dialogs.options.OptionsDialogViewModel
import co.brivarix.ui.common.dialogs.riding.ConfirmEndRideDialogKt
import co.brivarix.ui.common.riding.RoadRatingViewModel
import co.brivarix.ui.common.riding.StopRideFromNotificationEffect
import co.brivarix.ui.common.views.bottomSheetLayout.BottomSheetLayout
import co.brivarix.ui.common.views.compose.riding.RoadRatingControls
import co.brivarix.ui.common.views.notifications.ActivitySwitchedConfirmationNotification
import co.brivarix.ui.common.views.notifications.BackgroundRestrictedNotification
import co.brivarix.ui.common.views.notifications.MotoNotSupportedNotification
import co.brivarix.ui.common.views.notifications.PowerSaverOnNotification
import co.brivarix.ui.common.views.notifications.ShowThenHide
import co.brivarix.ui.common.views.riding.AutoPauseBanner
import co.brivarix.ui.common.views.riding.RerouteUI
import co.brivarix.ui.common.views.riding.RideControls
import co.brivarix.ui.common.views.riding.RideStyles
import co.brivarix.ui.main.MainViewModel
import co.brivarix.ui.map.MapMarker
import co.brivarix.ui.map.MapScreenType
import co.brivarix.ui.map.MapViewModel
import co.brivarix.ui.map.composables.MapControls
import co.brivarix.ui.map.composables.RouteMap
import co.brivarix.ui.map.hiltMapViewModel
import co.brivarix.ui.map.rememberMapCameraPaddingState
import co.brivarix.ui.onboarding.navigation.NavigationOnboardingDialog
import co.brivarix.ui.restriction.BackgroundRestrictedDialog
import co.brivarix.ui.restriction.BackgroundRestrictedViewModel
import co.brivarix.ui.restriction.PowerSaverOnDialog
import co.brivarix.ui.restriction.PowerSaverOnViewModel
import co.brivarix.ui.riding.components.ArrowButton
import co.brivarix.ui.riding.components.AudioControlsButton
import co.brivarix.ui.riding.components.AudioControlsModalBottomSheet
import co.brivarix.ui.riding.components.EditRouteModalBottomSheet
import co.brivarix.ui.riding.components.RidingNavigationCard
import co.brivarix.ui.riding.components.RidingStatsPager
import co.brivarix.ui.riding.components.SpeedCameraControlsModalBottomSheet
import co.brivarix.ui.riding.components.WaypointControls
import co.brivarix.ui.riding.options.RidingOptionsDialog
import co.brivarix.ui.riding.options.RidingOptionsViewModel
import co.brivarix.ui.riding.viewmodels.EditRouteUiState
import co.brivarix.ui.riding.viewmodels.RidingViewModel
import co.brivarix.ui.roadrating.RoadRatingOnboardingDialog
import co.brivarix.ui.theme.BeelineTheme
import unnamed.Coordinate2
import unnamed.FeatureEntry
import unnamed.MapCamera
import unnamed.MapMode
import unnamed.NoTarget
import unnamed.ZoomOwner

/**
 * The riding screen: the navigation card and the map's buttons on top, the route map (or, with
 * the map switched off, a black background under the navigation card), the notices over the map
 * and the sheet with the stats pages, the waypoint switch and the ride controls; with the options,
 * edit-route, audio and speed-camera sheets. A finished ride opens its summary (or returns home).
 */
@Composable
fun RidingRoute(
    onSelectHomeTab: () -> Unit,
    onCloseApp: () -> Unit,
    onReturnToHomeTab: () -> Unit,
    onShowRideSummary: (String) -> Unit,
    onGetPlus: (FeatureEntry, String) -> Unit,
    onShowAccountHome: () -> Unit,
    onPlanRoute: () -> Unit,
    mainViewModel: MainViewModel,
    modifier: Modifier,
    viewModel: RidingViewModel,
    mapViewModel: MapViewModel = hiltMapViewModel {
        // The map view model made here starts in navigation mode with no target; the screen
        // defaults applied below adjust it after creation.
        MapCamera(MapMode.NAVIGATION, NoTarget, false, 0L, emptyList<Coordinate2>(), 0, ZoomOwner.Screen)
    },
    roadRatingViewModel: RoadRatingViewModel,
    backgroundRestrictedViewModel: BackgroundRestrictedViewModel,
    powerSaverOnViewModel: PowerSaverOnViewModel = hiltViewModel(),
    ridingOptionsViewModel: RidingOptionsViewModel,
    optionsDialogViewModel: OptionsDialogViewModel,
) {
    // Until the route UI state is non-null the function returns at once, so the effects, the back
    // handler and every dialog below are also absent.
    val uiState = viewModel.getRouteUiState().collectAsState().value ?: return
    // The ride-recording, audio and speed-camera view models are taken from the riding view model
    // rather than injected, so they share its lifetime.
    val rideRecordingViewModel = viewModel.getRideRecordingViewModel()
    val audioControlsViewModel = viewModel.getAudioControlsViewModel()
    val speedCameraControlsViewModel = viewModel.getSpeedCameraControlsViewModel()
    // The value is null while the ride goes on. It becomes non-null once the ride ends and says
    // whether a summary exists for which ride id.
    val finished by viewModel.getOnRideFinishedShowSummary().collectAsState()
    val cameraPaddingState = rememberMapCameraPaddingState()
    // These flags are saveable, so an open dialog or sheet stays open across configuration
    // changes.
    var showOptions by rememberSaveable { mutableStateOf(false) }
    var showEditRoute by rememberSaveable { mutableStateOf(false) }
    var showRoadRatingOnboarding by rememberSaveable { mutableStateOf(false) }
    // The view model is asked only for the initial value. Afterwards the saved flag rules, and it
    // is cleared only by the onboarding dialog's dismissal.
    var showNavigationOnboarding by rememberSaveable { mutableStateOf(viewModel.getShowNavigationOnboarding()) }

    // Keyed on the map view model instance, so navigation defaults are applied once per instance
    // and again only if a different one is passed.
    LaunchedEffect(mapViewModel) {
        mapViewModel.applyScreenDefaultsFor(MapScreenType.NAVIGATION)
    }
    // A finished ride opens its summary when it has one, otherwise the home tab.
    LaunchedEffect(finished) {
        // The effect restarts only when the value changes, so recomposition with the same result
        // does not navigate twice, and null does nothing.
        finished?.let { if (it.showSummary) onShowRideSummary(it.rideId) else onReturnToHomeTab() }
    }
    // Back does not end the ride: the app goes to the background and the ride goes on. Before a
    // free ride's start it returns to the home tab.
    BackHandler { if (viewModel.isRiding) onCloseApp() else onSelectHomeTab() }
    StopRideFromNotificationEffect(mainViewModel, rideRecordingViewModel)

    // Shorthand for the top-content state, read by the top card and the reroute prompt below.
    val top = uiState.topContentUiState
    BottomSheetLayout(
        backgroundColor = RideStyles.backgroundColor(),
        mapContent = {
            RouteMap(viewModel.getMapViewModel(), mapViewModel, cameraPaddingState, Modifier.fillMaxSize(), markerClick = { marker ->
                (marker as? MapMarker.Waypoint)?.let { viewModel.moveToWaypoint(it.index) }
            })
            AnimatedVisibility(!uiState.isMapVisible) {
                // The route map stays composed under this box; switching the map off only fades a
                // black cover over it.
                Box(Modifier.fillMaxSize().background(BeelineTheme.colors.beelineBlack))
            }
        },
        modifier = modifier,
        partiallyExpandedContent = {
            Column {
                // The navigation-stats page is included only while navigating, so the pager has
                // one page fewer on a free ride.
                RidingStatsPager(viewModel, uiState.isNavigating)
                Row(Modifier.padding(BeelineTheme.dimensions.spacingM), verticalAlignment = Alignment.CenterVertically) {
                    // The weight gives the waypoint switch all width the ride controls leave in
                    // the row.
                    WaypointControls(viewModel, LocalContext.current, Modifier.weight(1f))
                    // Both clicks only set local flags; the options dialog and edit-route sheet
                    // are drawn further down when those flags are true.
                    RideControls(rideRecordingViewModel, uiState.isNavigating, onOptionsClick = { showOptions = true }, onEditRouteClick = { showEditRoute = true })
                }
                AutoPauseBanner(uiState.rideRecordingUiState.pausedBannerText)
            }
        },
        mapOverlayContent = {
            Column(Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(horizontal = BeelineTheme.dimensions.spacingM)) {
                // The map controls and their state collection exist only while the map is shown.
                if (uiState.isMapVisible) {
                    val controls by mapViewModel.controls.collectAsState()
                    MapControls(
                        controls, Modifier.align(Alignment.End).padding(bottom = BeelineTheme.dimensions.spacingM),
                        onCenterOnLocation = BackgroundOverlayResumeFollowing(mapViewModel), onCompassClicked = BackgroundOverlayCompassButton(mapViewModel),
                    )
                }
                // The column stacks these notices top to bottom in this order, above the bottom
                // edge of the map area.
                RoadRatingControls(roadRatingViewModel)
                BackgroundRestrictedNotification(backgroundRestrictedViewModel)
                PowerSaverOnNotification(powerSaverOnViewModel)
                val screen = uiState.ridingScreenUiState
                // Both notices are shown only while the riding screen state flags them visible.
                if (screen.isMotoNotSupportedVisible) {
                    MotoNotSupportedNotification(SwitchToCyclingAction(viewModel), DismissMotoNotSupportedAction(viewModel))
                }
                if (screen.isActivitySwitchedConfirmationVisible) {
                    // The acknowledgment action runs when the notice hides itself, not when it
                    // appears.
                    ShowThenHide(onHidden = AcknowledgeActivitySwitchedAction(viewModel)) { ActivitySwitchedConfirmationNotification() }
                }
            }
        },
        topContent = {
            Column(Modifier.padding(horizontal = BeelineTheme.dimensions.spacingS)) {
                if (top.isNavTopBarVisible) {
                    // The card's reroute button uses the riding view model's reroute action.
                    RidingNavigationCard(top.navTopBarState, top.junctionUiState, RidingScreenReroute(viewModel))
                }
                Row(Modifier.padding(BeelineTheme.dimensions.spacingS)) {
                    // The arrow switches between the map and the navigation screen.
                    ArrowButton(uiState.isMapVisible, RidingScreenSwitchScreen(viewModel))
                    // The spacer pushes the audio button to the row's end, so the arrow stays at
                    // the start.
                    Spacer(Modifier.weight(1f))
                    // With the map off the reroute prompt stands here rather than in the card.
                    if (!uiState.isMapVisible && (top.showReroute || top.showRerouteFailed)) {
                        // When both reroute flags are set, the failed pair of resources wins,
                        // because each choice tests showRerouteFailed first.
                        RerouteUI(
                            Alignment.CenterHorizontally, RerouteAction(viewModel),
                            if (top.showRerouteFailed) 2132018074 else 2132017865,
                            if (top.showRerouteFailed) 2132018079 else 2132018108,
                        )
                        // With a second spacer, the reroute prompt sits midway between the arrow
                        // and the audio button.
                        Spacer(Modifier.weight(1f))
                    }
                    // The audio button is lit only while the map is visible; its icon comes from
                    // the selected audio preference.
                    AudioControlsButton(
                        uiState.isMapVisible,
                        uiState.audioControlsUiState.selectedAudioPreferenceIconRes,
                        ShowAudioControlsModalAction(audioControlsViewModel),
                    )
                }
            }
        },
    )

    // Both modal sheets are composed on every pass with their current state, unlike the
    // flag-guarded sheet and dialogs below.
    AudioControlsModalBottomSheet(uiState.audioControlsUiState, audioControlsViewModel::selectAudioPreference, HideAudioControlsModalAction(audioControlsViewModel))
    SpeedCameraControlsModalBottomSheet(
        uiState.speedCameraControlsUiState,
        speedCameraControlsViewModel::selectSpeedCameraPreference,
        speedCameraControlsViewModel::hideSpeedCameraControlsModal,
    )
    // Only onDismiss clears the flag; navigate, revert and stop leave it as it is.
    if (showEditRoute) {
        EditRouteModalBottomSheet(
            EditRouteUiState(uiState.isNavigating, uiState.canRevertToOriginalRoute),
            onNavigate = onPlanRoute,
            onRevert = { viewModel.revertToOriginalRoute() },
            onStop = { viewModel.stopNavigating() },
            onDismiss = { showEditRoute = false },
        )
    }
    if (showOptions) {
        // The first callback closes the dialog. The next two open the onboarding dialogs, and the
        // options dialog closes before either opens.
        RidingOptionsDialog({ showOptions = false }, { showNavigationOnboarding = true }, { showRoadRatingOnboarding = true }, ridingOptionsViewModel)
    }
    if (showNavigationOnboarding) {
        // Each onboarding dialog clears only its own flag when dismissed.
        NavigationOnboardingDialog({ showNavigationOnboarding = false })
    }
    if (showRoadRatingOnboarding) {
        RoadRatingOnboardingDialog({ showRoadRatingOnboarding = false })
    }
    // Both restriction dialogs are composed every time; their view models decide whether anything
    // shows.
    BackgroundRestrictedDialog(backgroundRestrictedViewModel, LocalContext.current)
    PowerSaverOnDialog(powerSaverOnViewModel, LocalContext.current)
    // The end-ride confirmation shows while the recording state asks for it, and both answers go
    // back to the ride-recording view model.
    if (uiState.rideRecordingUiState.showConfirmEnd) {
        ConfirmEndRideDialogKt.ConfirmEndRideDialog({ rideRecordingViewModel.confirmStopRide() }, { rideRecordingViewModel.dismissStopRide() }, currentComposer, 0)
    }
}
