/*
 * Builds the riding screen's state by merging ride, navigation, recording, audio and speed-camera
 * flows into read-only StateFlows, and forwards user actions to the active ride controller. Almost
 * every flow starts from rideCoordinator.stateFlow and uses flatMapLatest, so when the controller
 * or its tracking service changes, the new one's flows replace the old ones. Child view models for
 * audio, speed cameras, rerouting, recording and the map share viewModelScope and are handed out
 * through getters. Property initializers run top to bottom, so a flow built from another property
 * must be declared after that property.
 */
package co.brivarix.ui.riding.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivarix.ui.common.riding.EndRideBehaviour
import co.brivarix.ui.common.riding.RideRecodingUiState
import co.brivarix.ui.common.riding.RideRecordingViewModel
import co.brivarix.ui.common.riding.RidingMapViewModelFactory
import co.brivarix.ui.map.RouteMapViewModel
import co.brivarix.ui.onboarding.navigation.BeelineDeviceProductNavigationOnboardingKt.getHasNavigationOnboarding
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ActivityType
import co.brivarix.analytics.Analytics
import unnamed.ActivityEvents as AnalyticsEvent
import unnamed.AnalyticsScreen
import unnamed.AnalyticsTracker
import unnamed.ArrowNavigationInterface
import unnamed.AudioSettings
import unnamed.DeviceCompatibility
import unnamed.SubscriptionRepo as DeviceConnections
import unnamed.DistanceFormatter
import unnamed.JunctionType as JunctionIndicator
import unnamed.TurnDirection as Movement
import unnamed.NavigatorSnapshot
import unnamed.Onboarding as OnboardingStore
import unnamed.OrientationMonitor as OrientationProvider
import unnamed.RideStarter as RideCoordinator
import androidx.lifecycle.SavedStateHandle as RideEndHandler
import unnamed.ServiceOwner as RidingService
import unnamed.RouteLocationSimulator as SimulateRouteLocations
import unnamed.ConnectedDevice
import unnamed.ResultValue
import unnamed.product
import unnamed.SpeedCameraSettings
import unnamed.SubscriptionPurchaser
import unnamed.TimeFormatterSource

/**
 * Screen-level view model for an ongoing ride, free or navigated. Action methods return Unit? so
 * callers can tell whether a controller was present and the call went through.
 */
@HiltViewModel
@OptIn(ExperimentalCoroutinesApi::class)
class RidingViewModel @Inject constructor(
    rideEndHandler: RideEndHandler,
    private val onboarding: OnboardingStore,
    private val distanceFormatter: DistanceFormatter,
    private val timeFormatter: TimeFormatterSource,
    private val rideCoordinator: RideCoordinator,
    private val orientationProvider: OrientationProvider,
    private val deviceConnectionsProvider: DeviceConnections,
    private val deviceCompatibility: DeviceCompatibility,
    private val simulateRouteLocations: SimulateRouteLocations,
    private val subscriptionManager: SubscriptionPurchaser,
    private val arrowNavigationInterface: ArrowNavigationInterface,
    audioSettings: AudioSettings,
    speedCameraSettings: SpeedCameraSettings,
    analyticsTracker: AnalyticsTracker,
    private val rideRecordingViewModel: RideRecordingViewModel,
    ridingMapViewModelFactory: RidingMapViewModelFactory,
) : ViewModel() {

    /**
     * Shares viewModelScope, so its work is cancelled when this view model is cleared.
     */
    private val audioControlsViewModel: AudioControlsViewModel = AudioControlsViewModel(
        audioSettings,
        viewModelScope,
    )

    /**
     * Gets a flow of non-null controllers, so it sees nothing until a ride controller exists.
     */
    private val speedCameraControlsViewModel: SpeedCameraControlsViewModel =
        SpeedCameraControlsViewModel(
            rideController = getRideController(),
            subscriptionManager = subscriptionManager,
            speedCameraSettings = speedCameraSettings,
            scope = viewModelScope,
        )

    /**
     * Rebuilt whenever the snapshot, the recording state or rerouting changes. The initial value
     * comes from the current tracking snapshot, so buttons render correctly before the first
     * emission. WhileSubscribed() with no timeout stops the upstream as soon as the last collector
     * leaves and restarts it on the next one.
     */
    private val waypointControlsUiState = combine(
        flow = getNavigatorSnapshots(),
        flow2 = rideRecordingViewModel.recordingStateFlow,
        flow3 = isRerouting(),
    ) { snapshot, recordingState, isRerouting ->
        waypointControlsUiState(snapshot, recordingState, isRerouting)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        waypointControlsUiState(
            snapshot = rideCoordinator.stateFlow.value?.trackingService?.snapshot,
            recordingState = rideRecordingViewModel.recordingState,
            isRerouting = false,
        ),
    )

    /**
     * flatMapLatest over flowOf acts as a map that formats the remaining distance for each
     * snapshot. The initial value uses plain let, not ?.let, so it runs even with no snapshot,
     * formatting 0.0; navigationStatsUiState then replaces that with an empty distance.
     */
    private val navigationStatsUiState = getNavigatorSnapshots().flatMapLatest { snapshot ->
        flowOf(
            navigationStatsUiState(
                snapshot = snapshot,
                distance = distanceFormatter.formatDistance(snapshot.distanceRemaining).asText(),
            ),
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = rideCoordinator.stateFlow.value?.trackingService?.snapshot.let { snapshot ->
            navigationStatsUiState(
                snapshot = snapshot,
                distance = distanceFormatter.formatDistance(snapshot?.distanceRemaining ?: 0.0).asText(),
            )
        },
    )

    /**
     * The factory gets viewModelScope, so the map's work ends when this view model is cleared.
     */
    private val mapViewModel = ridingMapViewModelFactory.create(viewModelScope)

    /**
     * Must be declared before topContentUiState, because getNavTopBarState reads showReroute and
     * showRerouteFailed from it while that property is initialized; declared later, it would still
     * be null at that point.
     */
    private val reroutingViewModel = ReroutingViewModel(
        externalScope = viewModelScope,
        rideCoordinator = rideCoordinator,
    )

    /**
     * Read once at construction. It decides whether launch analytics are sent, seeds isNavigating
     * in the initial route state and gates the navigation onboarding, even if navigation starts or
     * stops later.
     */
    private val isNavigatingAtLaunch = rideCoordinator.stateFlow.value?.trackingService != null

    /**
     * The map is shown by default. switchScreen and setMapVisible are the only writers.
     */
    private val _isMapVisible = MutableStateFlow(true)

    /**
     * Set once by dismissMotoNotSupported and never reset, so a dismissed warning stays hidden for
     * the rest of this view model's life.
     */
    private val _isMotoNotSupportedWarningDismissed = MutableStateFlow(false)

    /**
     * Writers use update with copy, so the init collector and
     * acknowledgeActivitySwitchedConfirmation each change only their own field.
     */
    private val _ridingScreenUiState = MutableStateFlow(
        RidingScreenUiState(),
    )

    /**
     * Receives viewModelScope, so any work it launches ends with this view model.
     */
    private val endRideBehaviour = EndRideBehaviour(
        rideEndHandler,
        rideCoordinator,
        viewModelScope,
    )

    /**
     * A cold flow with no stateIn of its own. It only runs while _routeUiState is collected, which
     * merges it into the route state.
     */
    private val topContentUiState = combine(
        flow = getNavTopBarState(),
        flow2 = isNavTopBarVisible(),
        flow3 = reroutingViewModel.showReroute,
        flow4 = reroutingViewModel.showRerouteFailed,
        flow5 = getJunctionUiState(),
        transform = { topBarNav, isNavTopBarVisible, showReroute, showRerouteFailed, junctionUiState ->
            RidingTopContentUiState(
                navTopBarState = topBarNav,
                isNavTopBarVisible = isNavTopBarVisible,
                showReroute = showReroute,
                showRerouteFailed = showRerouteFailed,
                junctionUiState = junctionUiState,
            )
        },
    )

    /**
     * Also cold and only collected through _routeUiState. It gathers the flags and child view
     * model states that do not depend on the navigation top bar.
     */
    private val routeContentUiState = combine(
        flow = isMapVisibleFlow(),
        flow2 = getRidingScreenUiState(),
        flow3 = rideRecordingViewModel.uiState,
        flow4 = audioControlsViewModel.uiState,
        flow5 = speedCameraControlsViewModel.uiState,
        transform = { isMapVisible, ridingScreenUiState, rideRecordingUiState, audioControlsUiState, speedCameraControlsUiState ->
            RidingRouteUiState(
                isMapVisible = isMapVisible,
                ridingScreenUiState = ridingScreenUiState,
                rideRecordingUiState = rideRecordingUiState,
                audioControlsUiState = audioControlsUiState,
                speedCameraControlsUiState = speedCameraControlsUiState,
            )
        },
    )

    /**
     * The single state the route UI observes. It copies the top content, the navigation flag and
     * the revert flag onto the route content. Until every upstream flow has emitted, collectors
     * see the initial value, built from the children's current states and isNavigatingAtLaunch.
     */
    private val _routeUiState = combine(
        flow = routeContentUiState,
        flow2 = topContentUiState,
        flow3 = isNavigatingFlow(),
        flow4 = getCanRevertToOriginalRouteFlow(),
        transform = { rideContentUiState, topContentUiState, isNavigating, canRevertToOriginalRoute ->
            rideContentUiState.copy(
                topContentUiState = topContentUiState,
                isNavigating = isNavigating,
                canRevertToOriginalRoute = canRevertToOriginalRoute,
            )
        },
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = RidingRouteUiState(
            isNavigating = isNavigatingAtLaunch,
            rideRecordingUiState = rideRecordingViewModel.uiState.value,
            audioControlsUiState = audioControlsViewModel.uiState.value,
            speedCameraControlsUiState = speedCameraControlsViewModel.uiState.value,
        ),
    )

    init {
        // Runs before any collector starts, so the recording state matches the tracking snapshot
        // from the first emission.
        rideRecordingViewModel.updateRecordingStateFromTrackingSnapshot()
        // Screen and activity analytics are sent only for a free ride, meaning no tracking service
        // at construction.
        if (!isNavigatingAtLaunch) {
            Analytics.trackScreen(AnalyticsScreen.FREE_RIDE)
            analyticsTracker.trackActivity(AnalyticsEvent.RECORD_RIDE)
        }
        // Each collector runs in its own child coroutine because collect suspends until cancelled;
        // in one coroutine only the first would ever run. All of them stop when viewModelScope is
        // cancelled.
        viewModelScope.launch {
            launch {
                // show the warning while the current activity isn't supported by the device
                combine(getActivityTypeFlow(), _isMotoNotSupportedWarningDismissed) { activityType, isDismissed ->
                    !isDismissed && !deviceCompatibility.isSupported(activityType)
                }.collect { isVisible ->
                    _ridingScreenUiState.update { it.copy(isMotoNotSupportedVisible = isVisible) }
                }
            }
            launch {
                // isNavigatingFlow is distinct, so the arrow interface is told only when
                // navigation actually starts or stops.
                isNavigatingFlow().collect { isNavigating ->
                    arrowNavigationInterface.setNavigating(isNavigating)
                }
            }
            launch {
                // Forwards every rotation update to the arrow interface, whether or not navigation
                // is active.
                orientationProvider.rotationState.collect { orientation ->
                    arrowNavigationInterface.updateOrientation(orientation)
                }
            }
        }
    }

    fun getRouteUiState(): StateFlow<RidingRouteUiState?> {
        return _routeUiState
    }

    fun getSpeedCameraControlsViewModel(): SpeedCameraControlsViewModel {
        return speedCameraControlsViewModel
    }

    fun getAudioControlsViewModel(): AudioControlsViewModel {
        return audioControlsViewModel
    }

    fun getReroutingViewModel(): ReroutingViewModel {
        return reroutingViewModel
    }

    fun getRideRecordingViewModel(): RideRecordingViewModel {
        return rideRecordingViewModel
    }

    /**
     * With no controller the value is false; otherwise it follows that controller's own flow.
     * Repeats are filtered out.
     */
    private fun getCanRevertToOriginalRouteFlow(): Flow<Boolean> {
        return rideCoordinator.stateFlow.flatMapLatest { controller ->
            controller?.canRevertToOriginalRoute ?: flowOf(false)
        }.distinctUntilChanged()
    }

    private fun getCurrentRideController(): RidingService? {
        return rideCoordinator.stateFlow.value
    }

    /**
     * Maps the tracking service's current junction into display state. With no controller, no
     * tracking service or no junction, it emits an empty JunctionUiState. The exit number is kept
     * only for roundabouts; for other junctions it is null.
     */
    fun getJunctionUiState(): Flow<JunctionUiState> {
        return rideCoordinator.stateFlow.flatMapLatest {
            it?.trackingService?.junctions ?: flowOf(null)
        }.flatMapLatest { showable ->
            flowOf(showable?.junction?.let {
                // The indicator comes from the exit angle in radians, turned into a movement and
                // then into a junction indicator.
                JunctionUiState(
                    indicator = JunctionIndicator.fromMovement(
                        Movement.fromDeltaRadians(
                            showable.turnDirection.exitAngleRadians,
                        ),
                    ),
                    exit = if (it.isRoundAbout()) it.exit else null,
                    distance = distanceFormatter.formatDistance(showable.distance).asText(),
                )
            } ?: JunctionUiState())
        }
    }

    /**
     * Conditions are checked in order and the first match wins. Arrival always shows the bar;
     * reroute and rerouting prompts appear only over the map. For example, not arrived, map
     * visible and showReroute true gives Reroute; not arrived, map hidden and no reroute failure
     * gives Visible.
     */
    fun getNavTopBarState(): Flow<NavTopBarState> {
        return combine(
            flow = rideCoordinator.stateFlow.flatMapLatest { controller ->
                controller?.trackingService?.isArrived ?: flowOf(false)
            },
            flow2 = isMapVisibleFlow(),
            flow3 = reroutingViewModel.showReroute,
            flow4 = isRerouting(),
            flow5 = reroutingViewModel.showRerouteFailed,
            transform = { isArrived, isMapVisible, showReroute, isRerouting, showRerouteFailed ->
                if (isArrived) {
                    // Arrival takes priority over every reroute state and over map visibility.
                    NavTopBarState.Visible
                } else if (isMapVisible && showReroute) {
                    NavTopBarState.Reroute
                } else if (isMapVisible && isRerouting) {
                    NavTopBarState.Rerouting
                } else if (showRerouteFailed) {
                    // A failed reroute shows whether or not the map is visible.
                    NavTopBarState.RerouteFailed
                } else if (isMapVisible) {
                    // Over the map with nothing to report, the bar is hidden.
                    NavTopBarState.Hidden
                } else {
                    NavTopBarState.Visible
                }
            },
        )
    }

    /**
     * Builds its own combine from getNavTopBarState, so each collector subscribes to those
     * upstream flows separately.
     */
    fun isNavTopBarVisible(): Flow<Boolean> {
        return getNavTopBarState().map {
            it != NavTopBarState.Hidden
        }
    }

    /**
     * Emits nothing while no tracking service exists, so combines that use it stay silent until
     * navigation starts.
     */
    private fun getNavigatorSnapshots(): Flow<NavigatorSnapshot> {
        return rideCoordinator.stateFlow.flatMapLatest { controller ->
            controller?.trackingService?.navigatorSnapshots ?: emptyFlow()
        }
    }

    private fun isRerouting(): Flow<Boolean> {
        // Without a navigation view model, rerouting is false.
        return getNavigationViewModelOrNull().flatMapLatest {
            it?.isRerouting ?: flowOf(false)
        }
    }

    /**
     * Each controller emission where a tracking service exists creates a new NavigationViewModel;
     * otherwise it emits null.
     */
    private fun getNavigationViewModelOrNull(): Flow<NavigationViewModel?> {
        return rideCoordinator.stateFlow.map { controller ->
            controller?.trackingService?.let { NavigationViewModel(it, arrowNavigationInterface, orientationProvider, distanceFormatter) }
        }
    }

    fun getNavigationViewModel(): Flow<NavigationViewModel> {
        return getNavigationViewModelOrNull().filterNotNull()
    }

    private fun getRideController(): Flow<RidingService> {
        // Drops nulls, so consumers wait until a ride controller exists.
        return rideCoordinator.stateFlow.filterNotNull()
    }

    private fun getActivityTypeFlow(): Flow<ActivityType> {
        // Switches to the latest controller's session updates and reads each one's activity type.
        return getRideController().flatMapLatest { ride -> ride.session.rideUpdates().map { (it as ResultValue).activityType } }
    }

    private fun isNavigatingFlow(): Flow<Boolean> {
        // True while the current controller has a tracking service. Repeats are filtered out.
        return rideCoordinator.stateFlow.map { it?.trackingService != null }.distinctUntilChanged()
    }

    fun getOnRideFinishedShowSummary(): StateFlow<EndRideBehaviour.State?> {
        return endRideBehaviour.onRideFinished
    }

    fun getRidingScreenUiState(): StateFlow<RidingScreenUiState> {
        return _ridingScreenUiState.asStateFlow()
    }

    val isMapVisible: Boolean
        get() = _isMapVisible.value

    fun isMapVisibleFlow(): StateFlow<Boolean> {
        return _isMapVisible.asStateFlow()
    }

    val isRiding: Boolean
        get() = rideCoordinator.state != null

    fun dismissMotoNotSupported() {
        _isMotoNotSupportedWarningDismissed.value = true
    }

    fun switchScreen() {
        // The screen is read after toggling, so analytics reports the screen just shown: if the
        // map was visible, it is now hidden and RIDING_BEELINE is tracked.
        setMapVisible(!isMapVisible)
        val screen = if (isMapVisible) {
            AnalyticsScreen.RIDING_MAP
        } else {
            AnalyticsScreen.RIDING_BEELINE
        }
        Analytics.trackScreen(screen)
    }

    fun setMapVisible(visible: Boolean) {
        _isMapVisible.value = visible
    }

    fun switchToCycling(): Unit? {
        // Returns null and does nothing when no ride controller exists.
        getCurrentRideController()?.let {
            it.switchActivityType(ActivityType.BICYCLE)
            return Unit
        } ?: return null
    }

    fun acknowledgeActivitySwitchedConfirmation() {
        _ridingScreenUiState.update {
            // Only hides the confirmation; other screen flags keep their values.
            it.copy(isActivitySwitchedConfirmationVisible = false)
        }
    }

    fun stopNavigating(): Unit? {
        getCurrentRideController()?.let {
            it.stopNavigation()
            return Unit
        } ?: return null
    }

    fun moveToPreviousWaypoint(): Unit? {
        // Needs a tracking service as well as a controller; otherwise it returns null.
        getCurrentRideController()?.trackingService?.let {
            it.moveToPreviousWaypoint(null)
            return Unit
        } ?: return null
    }

    fun moveToNextWaypoint(): Unit? {
        getCurrentRideController()?.trackingService?.let {
            it.moveToNextWaypoint(null)
            return Unit
        } ?: return null
    }

    fun moveToWaypoint(waypointNum: Int): Unit? {
        // waypointNum is passed through without checking it against the snapshot's waypoint count.
        getCurrentRideController()?.trackingService?.let {
            it.moveToWaypoint(waypointNum)
            return Unit
        } ?: return null
    }

    fun revertToOriginalRoute(): Unit? {
        getCurrentRideController()?.let {
            it.revertToOriginalRoute()
            return Unit
        } ?: return null
    }

    fun reroute(): Unit? {
        // The result, including null, comes from the rerouting view model.
        return reroutingViewModel.reroute()
    }

    public override fun onCleared() {
        // Clears the injected recording view model and shuts down the route location simulation
        // along with this one.
        rideRecordingViewModel.onCleared()
        simulateRouteLocations.shutdownSimulation()
    }

    fun getMapViewModel(): RouteMapViewModel {
        return mapViewModel
    }

    fun getShowNavigationOnboarding(): Boolean {
        // Checked from current values, not observed: it needs navigation at launch, unfinished
        // onboarding and at least one connected device whose product has navigation onboarding.
        return isNavigatingAtLaunch && !onboarding.completed.flow.value &&
            deviceConnectionsProvider.connectedDevices.value.filterIsInstance<ConnectedDevice>().any { it.product?.let(::getHasNavigationOnboarding) == true }
    }

    fun getWaypointControlsUiState(): StateFlow<WaypointControlsUiState> {
        return waypointControlsUiState
    }

    fun getNavigationStatsUiState(): StateFlow<NavigationStatsUiState?> {
        return navigationStatsUiState
    }

    private fun waypointControlsUiState(
        snapshot: NavigatorSnapshot?,
        recordingState: RideRecordingViewModel.RecordingState,
        isRerouting: Boolean,
    ): WaypointControlsUiState {
        // Example: waypointNum 0 and numWaypoints 3 give text "1/3", with next enabled (1 < 3) and
        // previous disabled. The controls are hidden for a single waypoint, with no snapshot, or
        // when recording is manually paused, and both buttons are disabled while rerouting.
        return WaypointControlsUiState(
            isVisible = recordingState != RideRecordingViewModel.RecordingState.ManuallyPaused && snapshot != null && snapshot.numWaypoints > 1,
            isSwitchToNextEnabled = !isRerouting && snapshot != null && snapshot.waypointNum + 1 < snapshot.numWaypoints,
            isSwitchToPreviousEnabled = !isRerouting && snapshot != null && snapshot.waypointNum > 0,
            text = if (snapshot != null) {
                "${snapshot.waypointNum + 1}/${snapshot.numWaypoints}"
            } else {
                ""
            },
        )
    }

    private fun navigationStatsUiState(
        snapshot: NavigatorSnapshot?,
        distance: String,
    ): NavigationStatsUiState {
        // The snapshot's eta is formatted twice: once as a remaining duration and once as an
        // arrival time.
        val timeToArrivalAbsolute = snapshot?.eta
        return NavigationStatsUiState(
            timeToArrival = timeToArrivalAbsolute?.let { timeFormatter.formatDuration(it) },
            eta = timeToArrivalAbsolute?.let { timeFormatter.formatArrival(it) },
            distance = if (snapshot == null) "" else distance
        )
    }

    /**
     * All fields are null when no junction is shown.
     */
    data class JunctionUiState(
        val indicator: JunctionIndicator? = null,
        val exit: Int? = null,
        val distance: String? = null,
    )

    data class RidingRouteUiState(
        val isNavigating: Boolean = false,
        val canRevertToOriginalRoute: Boolean = false,
        val isMapVisible: Boolean = true,
        val ridingScreenUiState: RidingScreenUiState = RidingScreenUiState(),
        val rideRecordingUiState: RideRecodingUiState = RideRecodingUiState(),
        val audioControlsUiState: AudioControlsUiState = AudioControlsUiState(),
        val speedCameraControlsUiState: SpeedCameraControlsUiState = SpeedCameraControlsUiState(),
        val topContentUiState: RidingTopContentUiState = RidingTopContentUiState(),
    )

    /**
     * Each flag controls one dialog or banner on the riding screen.
     */
    data class RidingScreenUiState(
        val isMotoNotSupportedVisible: Boolean = false,
        val isActivitySwitchedConfirmationVisible: Boolean = false,
        val isSwitchWaypointFailedVisible: Boolean = false,
    )

    data class RidingTopContentUiState(
        val navTopBarState: NavTopBarState = NavTopBarState.Hidden,
        val isNavTopBarVisible: Boolean = true,
        val showReroute: Boolean = false,
        val showRerouteFailed: Boolean = false,
        val junctionUiState: JunctionUiState = JunctionUiState(),
    )

    /**
     * Only Hidden counts as invisible in isNavTopBarVisible; every other state shows the bar.
     */
    enum class NavTopBarState {
        Visible,
        Hidden,
        Rerouting,
        Reroute,
        RerouteFailed,
    }

    /**
     * The defaults describe hidden controls with both buttons disabled.
     */
    data class WaypointControlsUiState(
        val isVisible: Boolean = false,
        val isSwitchToNextEnabled: Boolean = false,
        val isSwitchToPreviousEnabled: Boolean = false,
        val text: String = "",
    )

    /**
     * distance is empty and both times are null when there is no snapshot.
     */
    data class NavigationStatsUiState(
        val timeToArrival: String? = null,
        val eta: String? = null,
        val distance: String = "",
    )
}
