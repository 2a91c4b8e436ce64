/*
 * Hosts the ride screen as a Compose UI inside a fragment. It shows a route map or a compass view,
 * navigation and reroute prompts, notifications and ride controls. Several fragment-scoped view
 * models supply state flows that the composables collect. A RidingFragmentBehaviour built in
 * onCreate takes over resume, intent and end-ride confirmation handling. When the ride-finished
 * state appears, the fragment navigates either to the ride summary or to home. The navigation bar
 * colour is derived from the recording state and map visibility in a coroutine started once the
 * view is created.
 */
package co.brivarix.ui.riding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import co.brivarix.R
import co.brivarix.ui.common.riding.RideRecodingUiState
import co.brivarix.ui.common.riding.RidingFragmentBehaviour
import co.brivarix.ui.common.riding.RoadRatingViewModel
import co.brivarix.ui.common.views.bottomSheetLayout.BottomSheetLayout
import co.brivarix.ui.common.views.bottomSheetLayout.BottomSheetLayoutUiState
import co.brivarix.ui.common.views.dialog.EditTextDialog
import co.brivarix.ui.common.views.dialog.EditTextDialogUiState
import co.brivarix.ui.common.views.notifications.ActivitySwitchedConfirmation
import co.brivarix.ui.common.views.notifications.BackgroundRestrictedNotification
import co.brivarix.ui.common.views.notifications.MotoNotSupportedNotification
import co.brivarix.ui.common.views.notifications.ShowThenHide
import co.brivarix.ui.common.views.notifications.WaypointSwitchFailedNotification
import co.brivarix.ui.common.views.riding.AutoPauseBanner
import co.brivarix.ui.common.views.riding.RerouteUI
import co.brivarix.ui.common.views.riding.RideControls
import co.brivarix.ui.common.views.riding.RideOptionsButton
import co.brivarix.ui.common.views.riding.RideStyles
import co.brivarix.ui.common.views.riding.RoadRatingControls
import co.brivarix.ui.map.MapMarker
import co.brivarix.ui.map.MapScreenType
import co.brivarix.ui.map.MapViewModel
import co.brivarix.ui.map.RouteMapViewModel
import co.brivarix.ui.map.composables.MapControls
import co.brivarix.ui.map.composables.RouteMap
import co.brivarix.ui.map.toMapMarker
import co.brivarix.ui.onboarding.navigation.NavigationOnboardingDialogFragment
import co.brivarix.ui.restriction.BackgroundRestrictedDialog
import co.brivarix.ui.restriction.BackgroundRestrictedViewModel
import co.brivarix.ui.ride.RideSummaryFragment
import co.brivarix.ui.riding.components.ArrowButton
import co.brivarix.ui.riding.components.AudioControlsButton
import co.brivarix.ui.riding.components.AudioControlsModalBottomSheet
import co.brivarix.ui.riding.components.CompassNavigationScreenContent
import co.brivarix.ui.riding.components.RidingNavigationCard
import co.brivarix.ui.riding.components.RidingRideStatsRow
import co.brivarix.ui.riding.components.WaypointControls
import co.brivarix.ui.riding.options.RidingOptionsDialogFragment
import co.brivarix.ui.riding.options.RidingOptionsViewModel
import co.brivarix.ui.riding.viewmodels.AudioControlsUiState
import co.brivarix.ui.riding.viewmodels.RidingViewModel
import co.brivarix.ui.settings.device.InternalDeviceCustomParametersDialog
import co.brivarix.ui.theme.BeelineTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import unnamed.MapFeature
import unnamed.RidingScreenEffects
import unnamed.Screen
import unnamed.doOnBackPressed

@AndroidEntryPoint
class RidingFragment : Hilt_RidingFragment() {
    /**
     * Each of these view models is obtained through viewModels(), so it is scoped to this fragment
     * and outlives view recreation.
     */
    private val viewModel: RidingViewModel by viewModels()
    private val mapViewModel: MapViewModel by viewModels()
    private val roadRatingViewModel: RoadRatingViewModel by viewModels()
    private val backgroundRestrictedViewModel: BackgroundRestrictedViewModel by viewModels()
    private val optionsViewModel: RidingOptionsViewModel by viewModels()
    /**
     * Assigned in onCreate from viewModel.rideRecordingViewModel. onNewIntent, onResume,
     * onViewCreated and the confirm-end effect all depend on it, so they must not run before
     * onCreate.
     */
    private lateinit var ridingFragmentBehaviour: RidingFragmentBehaviour

    /**
     * Stays null until the collector in setupNavigationBarColor emits its first colour. The
     * private setter means that collector is the only writer.
     */
    override var navigationBarColor: Int? = null
        private set
    /**
     * This fragment always reports no screen.
     */
    override val screen: Screen? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ridingFragmentBehaviour = RidingFragmentBehaviour(this, viewModel.rideRecordingViewModel)
        // Runs in onCreate, before any view exists, so the map composables start from the
        // navigation defaults.
        mapViewModel.applyScreenDefaultsFor(MapScreenType.NAVIGATION)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view tree's lifecycle rather than the fragment's. The UI
            // is therefore torn down and rebuilt with the view, while the view models persist.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                BeelineTheme {
                    // A single options state drives both internal dialogs below. Each dialog's
                    // dismiss callback clears its own flag in the options view model.
                    val optionsState by optionsViewModel.state.collectAsState()
                    BackgroundRestrictedDialog(
                        backgroundRestrictedViewModel = backgroundRestrictedViewModel,
                        activity = requireActivity(),
                    )
                    RidingScreen()
                    InternalDeviceCustomParametersDialog(
                        show = optionsState.showInternalDeviceCustomParametersDialog,
                        onDismissRequested = { optionsViewModel.showDeviceCustomParametersDialog(false) },
                    )
                    // The emulator speed dialog opens with empty text and a "km/h" unit label. OK
                    // passes the entered text to onEmulatorSpeedSet.
                    if (optionsState.showInternalSetEmulatorSpeedDialog) {
                        EditTextDialog(
                            uiState = EditTextDialogUiState(
                                prefilledText = "",
                                type = "km/h",
                                title = stringResource(R.string.dialog_speed_multiplier_title),
                                okText = stringResource(R.string.ok),
                            ),
                            onOKRequested = optionsViewModel::onEmulatorSpeedSet,
                            onDismissRequested = { optionsViewModel.showSetEmulatorSpeedDialog(false) },
                        )
                    }
                    val rideFinishedState by viewModel.onRideFinishedShowSummary.collectAsState()
                    // The effect is keyed on Unit, so it runs once each time the state becomes
                    // non-null and enters composition. A null rideId sends the user home instead
                    // of to the summary.
                    rideFinishedState?.let { state ->
                        LaunchedEffect(Unit) {
                            val rideId = state.rideId
                            if (rideId != null) showRideSummary(rideId) else showHome()
                        }
                    }
                    val rideRecordingUiState by viewModel.rideRecordingViewModel.uiState.collectAsState()
                    // Because the key is Unit, the confirmation is shown again only if
                    // showConfirmEnd turns false and then true again, which re-enters composition.
                    if (rideRecordingUiState.showConfirmEnd) {
                        LaunchedEffect(Unit) {
                            ridingFragmentBehaviour.showConfirmEnd()
                        }
                    }
                }
            }
        }
    }

    /**
     * The return value comes straight from the behaviour, so it alone decides whether the intent
     * counts as handled.
     */
    override fun onNewIntent(intent: Intent): Boolean = ridingFragmentBehaviour.onNewIntent(intent)

    override fun onResume() {
        super.onResume()
        ridingFragmentBehaviour.onResume()
        // Runs on every resume, after the behaviour's own resume handling.
        mapViewModel.resetOrientation()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        ridingFragmentBehaviour.onViewCreated()
        // Back sends the whole task to the background instead of popping this fragment, so an
        // active ride screen is never left through back.
        doOnBackPressed { requireActivity().moveTaskToBack(true) }
        // The collector runs in the fragment's lifecycleScope and writes navigationBarColor
        // whenever the derived colour changes.
        setupNavigationBarColor()
        showNavigationOnboardingIfRequired()
    }

    /**
     * Collects the top-level states and wires them into the BottomSheetLayout slots. isMapVisible
     * is passed on as enableNightMode to TopContent and as showCompass to
     * BackgroundOverlayContent.
     */
    @Composable
    fun RidingScreen() {
        RidingScreenEffects()
        val isMapVisible by viewModel.isMapVisibleFlow.collectAsState()
        val ridingScreenUiState by viewModel.ridingScreenUiState.collectAsState()
        // An initial value is supplied here, so the first frame uses a default RideRecodingUiState
        // before the flow delivers one.
        val rideRecordingUiState by viewModel.rideRecordingViewModel.uiState.collectAsState(RideRecodingUiState())
        // remember keeps the same flow instance across recompositions, so collectAsState keeps
        // collecting it instead of restarting.
        val audioControlsUiState by remember { viewModel.audioControlsViewModel.uiState }.collectAsState()
        AudioControlsModalBottomSheet(
            audioControlsUiState,
            viewModel.audioControlsViewModel::onAudioPreferenceSelected,
            viewModel.audioControlsViewModel::hideAudioControls,
        )
        // The sheet background is chosen by RideStyles from whether recording is stopped and
        // whether the map is visible.
        val bottomSheetState =
            BottomSheetLayoutUiState(
                background =
                RideStyles.backgroundColor(
                    rideRecordingUiState.isStopped,
                    isMapVisible,
                ),
            )
        // The map slot always draws the map and then the compass background over it. This lets the
        // compass background hide the map without removing it from composition.
        BottomSheetLayout(
            uiState = bottomSheetState,
            rideStatsRow = { RidingRideStatsRow(viewModel = viewModel) },
            mapView = {
                Map()
                CompassBackground(isMapVisible)
            },
            backgroundOverlay = { BackgroundOverlayContent(ridingScreenUiState, isMapVisible) },
            topContent = {
                TopContent(
                    isMapVisible,
                    audioControlsUiState,
                    viewModel.audioControlsViewModel::showAudioControls,
                )
            },
            bottomSheetContent = { BottomContent(rideRecordingUiState) },
        )
    }

    @Composable
    private fun CompassBackground(
        show: Boolean,
    ) {
        // Visibility is the inverse of the flag: when show is false, a full-size background box
        // slides up from one screen height below and covers the map.
        AnimatedVisibility(
            visible = !show,
            enter = slideInVertically { resources.displayMetrics.heightPixels },
            exit = slideOutVertically { resources.displayMetrics.heightPixels },
        ) {
            Box(Modifier.fillMaxSize().background(BeelineTheme.colors.background))
        }
    }

    @Composable
    private fun Map() {
        // Passes both the riding view model's map state and the fragment's MapViewModel to the
        // map.
        RouteMap(
            state = viewModel.mapViewModel,
            viewModel = mapViewModel,
            routeScreenType = RouteMapViewModel.RouteScreenType.NAVIGATION,
            modifier = Modifier.fillMaxSize(),
            onWaypointTapped = { pointAnnotation: MapFeature ->
                // The tapped marker's data is stored under "custom_data"
                pointAnnotation.properties["custom_data"]
                    ?.toMapMarker()
                    ?.let { it as? MapMarker.Waypoint }
                    ?.let { viewModel.moveToWaypoint(index = it.index) }
            },
        )
    }

    /**
     * Same name as the imported MapControls, but it takes only a modifier. Kotlin overload
     * resolution sends the inner call to the library composable.
     */
    @Composable
    private fun MapControls(
        modifier: Modifier = Modifier,
    ) {
        val mapUiState by mapViewModel.uiState.collectAsState()
        // Both location callbacks go through requestLocationServicesEnabled. The permission
        // request then runs onLocationButtonClicked, and the services request runs
        // onCompassButtonClicked.
        MapControls(
            state = mapUiState.mapControlsUiState,
            modifier = modifier,
            enableNightMode = true,
            instantMonitoringEnabled = true,
            onRequestLocationPermission = {
                requestLocationServicesEnabled(mapViewModel::onLocationButtonClicked)
            },
            onRequestLocationServices = {
                requestLocationServicesEnabled(mapViewModel::onCompassButtonClicked)
            },
        )
    }

    @Composable
    private fun TopContent(
        enableNightMode: Boolean,
        audioControlsState: AudioControlsUiState,
        onOptionsRequested: () -> Unit,
    ) {
        // The initial values (Hidden bar, nav info visible, no reroute, default junction state)
        // apply until each flow emits.
        val uiState by viewModel.navTopBarState.collectAsState(RidingViewModel.NavTopBarState.Hidden)
        val showNavigationInfo by viewModel.isNavTopBarVisible.collectAsState(true)
        val showReroute by viewModel.reroutingViewModel.showReroute.collectAsState(false)
        val showRerouteFailed by viewModel.reroutingViewModel.showRerouteFailed.collectAsState(false)
        val junctionUiState by viewModel.junctionUiState.collectAsState(RidingViewModel.JunctionUiState())
        Column(Modifier.padding(horizontal = BeelineTheme.dimensions.spacingS)) {
            // When navigation info is shown, the card sits above the row and the audio button sits
            // right of the arrow. Otherwise the row ends with a column holding the options and
            // audio buttons.
            if (showNavigationInfo) {
                RidingNavigationCard(
                    uiState = uiState,
                    junctionUiState = junctionUiState,
                    onEmptyStateTapped = ::showOptions,
                    onOpenSettingsRequested = viewModel::switchScreen,
                )
            }
            Row(Modifier.padding(BeelineTheme.dimensions.spacingS)) {
                // The arrow always switches screen, the same action the card uses for its settings
                // request.
                ArrowButton(enableNightMode, onClick = { viewModel.switchScreen() })
                if (showNavigationInfo) {
                    // Each visible weighted spacer in the Row shares the leftover width equally
                    // with the others, spreading the buttons across the row.
                    Spacer(Modifier.weight(1f))
                    // Despite the parameter name, onOptionsRequested here is the audio controls
                    // opener passed from RidingScreen, not showOptions.
                    AudioControlsButton(
                        enableNightMode = enableNightMode,
                        audioControlsResId = audioControlsState.selectedAudioPreferenceIconRes,
                        onAudioContolsRequested = onOptionsRequested,
                    )
                }
                // Reroute UI appears only when enableNightMode is false and either flag is set.
                // When both flags are true, the failed title and button text take precedence.
                if (!enableNightMode && (showReroute || showRerouteFailed)) {
                    Spacer(Modifier.weight(1f))
                    RerouteUI(
                        Alignment.CenterHorizontally,
                        viewModel::onRerouteRequested,
                        if (showRerouteFailed) R.string.riding_reroute_failed_title else R.string.riding_off_route_title,
                        if (showRerouteFailed) R.string.riding_reroute_failed_button else R.string.riding_reroute_button,
                    )
                }
                if (!showNavigationInfo) {
                    Spacer(Modifier.weight(1f))
                    Column {
                        RideOptionsButton(
                            enableNightMode = enableNightMode,
                            onOptionsRequested = ::showOptions,
                        )
                        Spacer(Modifier.height(BeelineTheme.dimensions.spacingS))
                        AudioControlsButton(
                            enableNightMode = enableNightMode,
                            audioControlsResId = audioControlsState.selectedAudioPreferenceIconRes,
                            onAudioContolsRequested = onOptionsRequested,
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun BackgroundOverlayContent(
        uiState: RidingViewModel.RidingScreenUiState,
        showCompass: Boolean,
    ) {
        // The weighted box takes all height left after the road rating controls and notifications,
        // and anchors its content to the bottom.
        Column(Modifier.fillMaxSize().padding(horizontal = BeelineTheme.dimensions.spacingM)) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(bottom = BeelineTheme.dimensions.spacingM),
                contentAlignment = Alignment.BottomCenter,
            ) {
                // With the flag true, only the map controls show at the bottom end. With it false,
                // the compass navigation content slides in from below instead.
                if (showCompass) {
                    MapControls(Modifier.align(Alignment.BottomEnd))
                }
                AnimatedVisibility(
                    visible = !showCompass,
                    enter = slideInVertically { resources.displayMetrics.heightPixels },
                    exit = slideOutVertically { resources.displayMetrics.heightPixels },
                ) {
                    // The navigation view model arrives through a flow that may hold null, and the
                    // compass content is drawn only once a non-null instance is collected.
                    val navigationViewModel by remember { viewModel.navigationViewModel }.collectAsState(null)
                    navigationViewModel?.let {
                        CompassNavigationScreenContent(it, Modifier.fillMaxSize())
                    }
                }
            }
            // Receives the inverse of showCompass, so here it is true exactly when the compass
            // content is the one being shown.
            RoadRatingControls(
                roadRatingViewModel = roadRatingViewModel,
                isCompassVisible = !showCompass,
            )
            BackgroundRestrictedNotification(
                notificationViewModel = backgroundRestrictedViewModel,
            )

            if (uiState.isMotoNotSupportedVisible) {
                // Both hiding and dismissing call the same dismissal handler.
                MotoNotSupportedNotification(
                    onHideNotification = viewModel::onMotoNotSupportedDismissed,
                    onDismissed = viewModel::onMotoNotSupportedDismissed,
                    modifier = Modifier.fillMaxWidth().padding(bottom = BeelineTheme.dimensions.spacingM),
                )
            }

            if (uiState.isSwitchWaypointFailedVisible) {
                val reroutingViewModel = viewModel.reroutingViewModel
                WaypointSwitchFailedNotification(
                    onWaypointFailedDismissed = reroutingViewModel::onSwitchFailedDismissed,
                )
            }

            if (uiState.isActivitySwitchedConfirmationVisible) {
                // ShowThenHide is given onActivitySwitchedConfirmationDismissed as doAfter, which
                // is what clears the confirmation flag in the view model.
                ShowThenHide(
                    doAfter = viewModel::onActivitySwitchedConfirmationDismissed,
                ) {
                    ActivitySwitchedConfirmation()
                }
            }
        }
    }

    @Composable
    private fun BottomContent(
        uiState: RideRecodingUiState,
    ) {
        val dpSpacing = BeelineTheme.dimensions.spacingM

        Row(Modifier.padding(dpSpacing), verticalAlignment = Alignment.CenterVertically) {
            // The waypoint controls take weight 1f, so the ride controls keep their own width at
            // the end of the row.
            WaypointControls(
                viewModel,
                requireContext(),
                Modifier.weight(1f),
            )

            RideControls(viewModel = viewModel.rideRecordingViewModel)
        }

        // Placed after the row, so the auto-pause banner is laid out below the controls using the
        // recording state's banner text.
        AutoPauseBanner(text = uiState.pausedBannerText)
    }

    private fun setupNavigationBarColor() {
        lifecycleScope.launch {
            // combine emits only after both flows have produced a value, then again on each later
            // change of either. distinctUntilChanged drops repeats of the same colour.
            combine(
                viewModel.rideRecordingViewModel.recordingStateFlow,
                viewModel.isMapVisibleFlow,
            ) { recordingState, isMapVisible ->
                RideStyles.navigationBarColor(recordingState, isMapVisible)
            }
                .distinctUntilChanged()
                .collect { color -> navigationBarColor = color }
        }
    }

    /**
     * Builds the action and adds the ride id and a just-finished flag to its arguments bundle
     * before navigating. For example, rideId "42" is delivered under EXTRA_RIDE_ID along with
     * EXTRA_JUST_FINISHED set to true.
     */
    private fun showRideSummary(rideId: String) {
        val navController = findNavController()
        navController.navigate(
            RidingFragmentDirections
                .showRideSummary()
                .apply {
                    arguments.putString(RideSummaryFragment.EXTRA_RIDE_ID, rideId)
                    arguments.putBoolean(RideSummaryFragment.EXTRA_JUST_FINISHED, true)
                },
        )
    }

    private fun showHome() {
        val controller = findNavController()
        controller.navigate(RidingFragmentDirections.home())
    }

    private fun showNavigationOnboardingIfRequired() {
        // The dialog is shown on the parent fragment manager under the tag "navigation", and only
        // when the riding view model asks for it.
        if (viewModel.showNavigationOnboarding) {
            NavigationOnboardingDialogFragment().show(parentFragmentManager, "navigation")
        }
    }

    private fun showOptions() {
        // The options dialog is shown on the child fragment manager without a tag. It is reached
        // both from the empty navigation card and from the options button.
        RidingOptionsDialogFragment().show(childFragmentManager, null)
    }
}
