/*
 * Exposes a ride's live recording data to the UI as flows and drives the ride's lifecycle. Most
 * display flows follow the coordinator's state flow, switch to the current session tracker's
 * snapshots, fall back to null or zero when no ride exists, and are formatted through the distance
 * formatter. A local UI state flow holds the recording state and the end-confirmation flag. User
 * actions update that flow first, then forward the command to the coordinator or tracker. Shared
 * flows run in a main-thread scope that onCleared cancels.
 */
package co.brivarix.ui.common.riding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import unnamed.DistanceFormatter
import unnamed.FormattedDistance as FormattedValue
import unnamed.HeartRateMonitor
import unnamed.HeartRateStatistics
import unnamed.StateSource as LocationProvider
import unnamed.MovementState
import unnamed.PauseReason
import unnamed.RideStarter as RideCoordinator
import unnamed.RoutePreferences
import unnamed.TrackingSnapshot
import unnamed.asTicker

class RideRecordingViewModel constructor(
    private val rideCoordinator: RideCoordinator,
    private val routePreferences: RoutePreferences,
    private val distanceFormatter: DistanceFormatter,
    private val locationProvider: LocationProvider,
    private val heartRateMonitor: HeartRateMonitor
) {

    /**
     * Lazy because scope is declared further down, so an eager stateIn here would run before scope
     * is assigned.
     */
    val speedText by lazy {
        // The initial value is read synchronously from the latest snapshot, so the first frame
        // shows the current speed rather than waiting for an emission, and 0.0 is used when no
        // ride exists.
        stateInScope(speed.map { formatSpeed(it) }, formatSpeed(getLatestSnapshot()?.speed ?: 0.0))
    }
    val distanceText by lazy {
        stateInScope(trackingSnapshotFlow.map { formatDistance(it) }, formatDistance(getLatestSnapshot()))
    }
    val durationText by lazy {
        // Combining with the one-second ticker re-emits every tick, and distinctUntilChanged drops
        // unchanged durations so formatting runs only when the duration value changes.
        stateInScope(
            1.seconds.asTicker()
                .combine(trackingSnapshotFlow) { _, snapshot -> snapshot?.duration ?: 0L }
                .distinctUntilChanged()
                .map { formatDuration(it) },
            formatDuration(getLatestSnapshot()?.duration ?: 0L)
        )
    }
    /**
     * Shared flows collect on the main dispatcher; after onCleared cancels this scope, the
     * StateFlows built on it stop updating.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    fun onCleared() {
        scope.cancel()
    }

    /**
     * Counts as paired whenever the monitor config status emits a non-null value.
     */
    val isHeartRateMonitorPaired = heartRateMonitor.config.statusFlow().map { it != null }

    /**
     * flatMapLatest abandons the previous session's flow whenever coordinator state changes; with
     * no ride it holds empty statistics.
     */
    val heartRateStatistics = rideCoordinator.stateFlow
        .flatMapLatest { state ->
            if (state == null) flowOf(HeartRateStatistics()) else state.session.rideStateFlow
        }
        .stateIn(scope, SharingStarted.WhileSubscribed(), HeartRateStatistics())

    /**
     * The starting state comes from the latest snapshot's movement state, e.g. AUTO_PAUSED gives
     * AutoPaused; with no snapshot it is Recording while the coordinator reports starting,
     * otherwise NotStarted.
     */
    private val _uiState: MutableStateFlow<RideRecodingUiState> = MutableStateFlow(
        RideRecodingUiState(
            state = getLatestSnapshot()?.recordingStateOf()
                ?: if (rideCoordinator.starting.get()) {
                    RecordingState.Recording
                } else {
                    RecordingState.NotStarted
                }
        )
    )
    val uiState: StateFlow<RideRecodingUiState>
        get() = _uiState

    /**
     * Emits only when the recording state changes, so toggling showConfirmEnd does not re-emit.
     */
    val recordingStateFlow: Flow<RecordingState>
        get() = _uiState.map { it.state }.distinctUntilChanged()

    val recordingState: RecordingState
        get() = _uiState.value.state

    private fun getLatestSnapshot(): TrackingSnapshot? {
        return rideCoordinator.state?.session?.rideTracker?.snapshots?.value
    }

    /**
     * A getter, so each access builds a separate flow chain with its own collection.
     */
    private val trackingSnapshotFlow: Flow<TrackingSnapshot?>
        get() = rideCoordinator.stateFlow.flatMapLatest {
            it?.session?.rideTracker?.snapshots ?: flowOf(null)
        }

    val speed get() = trackingSnapshotFlow.map { it?.speed ?: 0.0 }

    // Shares the flow while collected, keeping it alive for 5 seconds after the last subscriber leaves
    private fun <T> stateInScope(flow: Flow<T>, initialValue: T): StateFlow<T> = flow.stateIn(
        scope,
        SharingStarted.WhileSubscribed(5.seconds),
        initialValue
    )

    private fun TrackingSnapshot.recordingStateOf(): RecordingState = when (movementState) {
        MovementState.MOVING -> RecordingState.Recording
        MovementState.AUTO_PAUSED -> RecordingState.AutoPaused
        MovementState.MANUALLY_PAUSED -> RecordingState.ManuallyPaused
    }

    private fun formatDistance(snapshot: TrackingSnapshot?): FormattedValue {
        val distance: Double = snapshot?.distance ?: 0.0
        return distanceFormatter.formatDistance(distance)
    }

    private fun formatSpeed(snapshotSpeed: Double): Pair<String, String> {
        val speed: FormattedValue = distanceFormatter.formatSpeed(snapshotSpeed)
        return speed.value to speed.unit
    }

    private fun formatDuration(snapshotDuration: Long): String =
        unnamed.formatDuration(snapshotDuration, true)

    /**
     * The UI state changes before the tracker call, so it shows paused even when no session exists
     * and the safe calls do nothing.
     */
    fun pauseRide() {
        setRecordingState(RecordingState.ManuallyPaused)
        rideCoordinator.state?.session?.rideTracker?.pause(PauseReason.MANUAL)
    }

    fun resumeRide() {
        setRecordingState(RecordingState.Recording)
        rideCoordinator.state?.session?.rideTracker?.resume(PauseReason.MANUAL)
    }

    fun setRecordingState(state: RecordingState) {
        _uiState.update { it.copy(state = state) }
    }

    fun startRide() {
        setRecordingState(RecordingState.Recording)
        rideCoordinator.startFreeRide(routePreferences.activityType.flow.value, false)
    }

    /**
     * Only raises the confirmation flag; the ride keeps recording until confirmStopRide.
     */
    fun stopRide() {
        _uiState.update { it.copy(showConfirmEnd = true) }
    }

    /**
     * Clears the dialog and marks Finished before asking the session to finish.
     */
    fun confirmStopRide() {
        _uiState.update { it.copy(showConfirmEnd = false) }
        setRecordingState(RecordingState.Finished)
        rideCoordinator.state?.session?.finishRide(false)
    }

    fun dismissStopRide() {
        _uiState.update { it.copy(showConfirmEnd = false) }
    }

    /**
     * Re-syncs the UI state with the tracker's movement state; does nothing when there is no
     * snapshot.
     */
    fun updateRecordingStateFromTrackingSnapshot() {
        scope.launch {
            val snapshot = getLatestSnapshot() ?: return@launch
            setRecordingState(snapshot.recordingStateOf())
        }
    }

    /**
     * Tracker altitude is preferred, then the provider's location altitude, then 0.0; nothing
     * emits until both flows have emitted once.
     */
    val currentElevationText get() = trackingSnapshotFlow
        .combine(locationProvider.location()) { trackingSnapshot, location ->
            val elevation = (trackingSnapshot?.altitude ?: location.altitude) ?: 0.0
            distanceFormatter.formatCurrentDistance(elevation)
        }

    val totalElevationGainText get() = trackingSnapshotFlow.map {
        distanceFormatter.formatCurrentDistance(it?.elevationGain ?: 0.0)
    }
    val totalElevationLossText get() = trackingSnapshotFlow.map {
        distanceFormatter.formatCurrentDistance(it?.elevationLoss ?: 0.0)
    }

    /**
     * NotStarted and Finished are never produced by recordingStateOf; they are set only by the
     * initial state and by confirmStopRide.
     */
    enum class RecordingState {
        NotStarted,
        Recording,
        ManuallyPaused,
        AutoPaused,
        Finished,
    }
}
