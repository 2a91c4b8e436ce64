/*
 * Runs the free-ride recording screen as a Compose UI hosted in a ComposeView, with a map,
 * collapsible ride stats, top and bottom controls and an overlay of map and road-rating controls.
 * onCreate builds the shared RidingFragmentBehaviour and applies free-ride map defaults.
 * onCreateView composes the screen and watches view-model state to navigate away when a ride
 * finishes or to open the end-ride confirmation. onViewCreated then wires back handling and a
 * navigation bar colour that follows recording state. Several composables collect the same
 * rideRecordingViewModel uiState, so they all redraw from one source.
 */
package co.brivarix.ui.freeRide

import android.os.Bundle
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.lifecycleScope
import co.brivarix.ui.common.riding.RideRecodingUiState
import co.brivarix.ui.common.riding.RidingFragmentBehaviour
import co.brivarix.ui.common.riding.RoadRatingViewModel
import co.brivarix.ui.common.views.bottomSheetLayout.BottomSheetLayoutUiState
import co.brivarix.ui.common.views.bottomSheetLayout.CrossFadingBottomSheetLayout
import co.brivarix.ui.common.views.buttons.CircularBackButton
import co.brivarix.ui.common.views.notifications.BackgroundRestrictedNotification
import co.brivarix.ui.common.views.riding.AutoPauseBanner
import co.brivarix.ui.common.views.riding.RideControls
import co.brivarix.ui.common.views.riding.RideOptionsButton
import co.brivarix.ui.common.views.riding.RideStyles
import co.brivarix.ui.common.views.riding.RoadRatingControls
import co.brivarix.ui.common.dialogs.riding.showConfirmEndRide
import co.brivarix.ui.freeRide.compose.RideStatsCollapsed
import co.brivarix.ui.freeRide.compose.RideStatsExpanded
import co.brivarix.ui.freeRide.options.FreeRideOptionsDialogFragment
import co.brivarix.ui.map.MapScreenType
import co.brivarix.ui.map.MapViewModel
import co.brivarix.ui.map.RouteMapViewModel
import co.brivarix.ui.map.composables.MapControls
import co.brivarix.ui.map.composables.RouteMap
import co.brivarix.ui.restriction.BackgroundRestrictedDialog
import co.brivarix.ui.restriction.BackgroundRestrictedViewModel
import co.brivarix.ui.ride.RideSummaryFragment
import co.brivarix.ui.theme.BeelineTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.Screen
import unnamed.ScreenSideEffect
import unnamed.setOnBackClickListener
import unnamed.updateNavigationBarColor

@AndroidEntryPoint
class FreeRideFragment : BaseFragment() {

    override val screen: Screen = Screen.FREE_RIDE

    /**
     * Null here because the bar colour is driven by recording state in setupNavigationBarColor
     * instead.
     */
    override val navigationBarColor: Int? = null

    /**
     * Each viewModels() delegate scopes its view model to this fragment, so all composables below
     * share the same instances. viewModel.mapViewModel is a different object from mapViewModel.
     */
    private val viewModel: FreeRideViewModel by viewModels()
    private val mapViewModel: MapViewModel by viewModels()
    private val roadRatingViewModel: RoadRatingViewModel by viewModels()
    private val backgroundRestrictedViewModel: BackgroundRestrictedViewModel by viewModels()

    /**
     * Assigned in onCreate. onViewCreated, onResume and onNewIntent read it, so calling any of
     * them before onCreate would throw.
     */
    private lateinit var ridingFragmentBehaviour: RidingFragmentBehaviour

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ridingFragmentBehaviour = RidingFragmentBehaviour(this, viewModel.rideRecordingViewModel)
        // Done in onCreate rather than onCreateView, so recreating the view does not reapply the
        // defaults.
        mapViewModel.applyScreenDefaultsFor(MapScreenType.FREE_RIDE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed even while the fragment lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BeelineTheme {
                    BackgroundRestrictedDialog(backgroundRestrictedViewModel, requireActivity())

                    FreeRideScreen()

                    // Null until a ride ends. Once it is non-null, the effect picks between the
                    // summary and home.
                    val rideFinished by viewModel.onRideFinished.collectAsState()
                    rideFinished?.let {
                        // Keyed on Unit, so recompositions do not repeat the navigation. A later
                        // change in the non-null value does not restart it.
                        LaunchedEffect(Unit) {
                            if (it.showSummary) {
                                showRideSummary(it.rideId)
                            } else {
                                showHome()
                            }
                        }
                    }

                    val rideRecodingUiState =
                        viewModel.rideRecordingViewModel.uiState.collectAsState()
                    // The dialog launches once each time showConfirmEnd becomes true. While the
                    // flag stays true it is not relaunched.
                    if (rideRecodingUiState.value.showConfirmEnd) {
                        LaunchedEffect(Unit) {
                            showConfirmEndRide(viewModel.rideRecordingViewModel)
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun FreeRideScreen() {
        ScreenSideEffect()
        val rideRecordingUiState =
            viewModel.rideRecordingViewModel.uiState.collectAsState(RideRecodingUiState())
        // The colour depends on whether recording is stopped. The second argument is always false
        // on this screen.
        val backgroundColor = RideStyles.backgroundColor(rideRecordingUiState.value.isStopped, false)
        // The sheet is always requested collapsed, and the stats views swap between expanded and
        // collapsed content.
        CrossFadingBottomSheetLayout(
            uiState = BottomSheetLayoutUiState(
                collapsed = true,
                backgroundColor = backgroundColor,
            ),
            mapScreen = {
                Map()
            },
            expandedContent = {
                RideStatsExpanded(viewModel.rideRecordingViewModel)
            },
            collapsedContent = {
                RideStatsCollapsed(viewModel.rideRecordingViewModel)
            },
            topContent = {
                TopContent()
            },
            backgroundOverlay = {
                BackgroundOverlayContent()
            },
            bottomContent = {
                BottomContent()
            }
        )
    }

    @Composable
    private fun Map() {
        // Passes both map view models with the NAVIGATION route type and fills the available
        // space.
        RouteMap(
            viewModel.mapViewModel,
            mapViewModel,
            RouteMapViewModel.RouteScreenType.NAVIGATION,
            Modifier.fillMaxSize()
        )
    }

    @Composable
    private fun TopContent() {
        val rideRecordingUiState =
            viewModel.rideRecordingViewModel.uiState.collectAsState(RideRecodingUiState())
        Row(modifier = Modifier.padding(horizontal = BeelineTheme.dimensions.spacingM)) {
            // The back button is shown only when the recording state allows it. Tapping it pops
            // the back stack.
            if (rideRecordingUiState.value.isBackButtonVisible) {
                CircularBackButton {
                    findNavController().popBackStack()
                }
            }

            // The weighted spacer takes the free width, pushing the options button to the end of
            // the row.
            Spacer(Modifier.weight(1f))

            RideOptionsButton(true, onClick = ::showOptions)
        }
    }

    @Composable
    private fun BoxScope.BackgroundOverlayContent() {
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(horizontal = BeelineTheme.dimensions.spacingM)
        ) {
            // With only a Modifier argument, this resolves to the fragment's own MapControls
            // wrapper below, which adds map state and click handlers.
            MapControls(
                Modifier
                    .align(Alignment.End)
                    .padding(bottom = BeelineTheme.dimensions.spacingM)
            )
            RoadRatingControls(roadRatingViewModel)
            BackgroundRestrictedNotification(backgroundRestrictedViewModel)
        }
    }

    @Composable
    private fun ColumnScope.BottomContent() {
        val rideRecordingUiState =
            viewModel.rideRecordingViewModel.uiState.collectAsState(RideRecodingUiState())
        Row(
            modifier = Modifier
                .align(Alignment.End)
                .padding(BeelineTheme.dimensions.spacingM)
        ) {
            RideControls(viewModel.rideRecordingViewModel)
        }
        // Placed after the row, so the pause banner sits below the ride controls.
        AutoPauseBanner(rideRecordingUiState.value.pausedBannerText)
    }

    @Composable
    private fun MapControls(modifier: Modifier = Modifier) {
        // collectAsState without an initial value is the StateFlow overload, so it starts from the
        // flow's current value.
        val uiState = mapViewModel.uiState.collectAsState()
        MapControls(
            uiState.value.mapControlsUiState,
            modifier,
            true,
            true,
            onLocationButtonClicked = {
                requestLocationServicesEnabled(mapViewModel::onLocationButtonPressed)
            },
            onBearingButtonClicked = {
                requestLocationServicesEnabled(mapViewModel::onCompassButtonPressed)
            }
        )
    }

    override fun onResume() {
        super.onResume()
        ridingFragmentBehaviour.onResume()
        // Runs on every resume, so returning to the screen resets the map orientation.
        mapViewModel.resetOrientation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The behaviour's view setup runs before the back listener and the bar colour collector
        // are attached.
        ridingFragmentBehaviour.onViewCreated()
        setupOnBackClickListener()
        setupNavigationBarColor()
    }

    override fun onNewIntent(intent: Intent): Boolean =
        ridingFragmentBehaviour.onNewIntent(intent)

    private fun setupNavigationBarColor() {
        lifecycleScope.launch {
            // Maps each recording state to a colour. distinctUntilChanged lets consecutive states
            // that map to the same colour update the window only once. The collector runs in
            // lifecycleScope, so it follows the fragment's lifecycle.
            viewModel.rideRecordingViewModel.recordingStateFlow
                .map { RideStyles.navigationBarColor(it) }
                .distinctUntilChanged()
                .collect { color -> requireActivity().window.updateNavigationBarColor(color) }
        }
    }

    private fun setupOnBackClickListener() {
        // While riding, move the task to the back instead of leaving the screen
        setOnBackClickListener {
            // During a ride the activity goes to the background and recording continues. Otherwise
            // back leaves the screen.
            if (viewModel.isRiding()) {
                requireActivity().moveTaskToBack(true)
            } else {
                showHome()
            }
        }
    }

    /**
     * Returns popBackStack's Boolean result.
     */
    fun showHome() = findNavController().popBackStack()

    fun showOptions() {
        // Shown through childFragmentManager with no tag, so the options dialog belongs to this
        // fragment.
        FreeRideOptionsDialogFragment().show(childFragmentManager, null)
    }

    private fun showRideSummary(rideId: String) {
        findNavController().navigate(
            FreeRideFragmentDirections.showRideSummary().also {
                // Adds the ride id and a just-finished flag to the generated action's argument
                // bundle before navigating.
                it.arguments.apply {
                    putString(RideSummaryFragment.EXTRA_RIDE_ID, rideId)
                    putBoolean(RideSummaryFragment.EXTRA_JUST_FINISHED, true)
                }
            }
        )
    }
}
