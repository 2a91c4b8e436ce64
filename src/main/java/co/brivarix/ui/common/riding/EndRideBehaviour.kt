package co.brivarix.ui.common.riding

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import unnamed.ResultValue
import unnamed.RideStarter as RideCoordinator

/**
 * This class implements the logic and state required to handle routing
 * when a ride has finished.
 *
 * `showSummary` tells whether the summary should be shown for the finished ride.
 *
 * Each time a ride has finished its id is persisted to the
 * [SavedStateHandle], so that after an app restart the summary for
 * [lastRideId] can be shown again.
 */
class EndRideBehaviour(
    private val savedStateHandle: SavedStateHandle,
    private val rideCoordinator: RideCoordinator,
    private val scope: CoroutineScope,
) {
  /**
   * Null until a ride has finished or one was restored; callers should ignore null.
   */
  val onRideFinished: StateFlow<State?> get() = _state

  /**
   * Restored from the handle, so a ride finished before the process died is still known here; null
   * when none was saved.
   */
  private var lastRideId = savedStateHandle.get<String?>(rideIdExtra)
  private val _state = MutableStateFlow<State?>(null)

  init {
    // When a restored ride is shown, the coordinator is never observed, so later finished rides
    // emit nothing from this instance.
    if (lastRideId != null && !rideCoordinator.starting.get()) {
      // A ride id was restored and no ride is starting, so show the
      // summary for the restored ride
      _state.value = State(true, lastRideId!!)
    } else {
      setupOnRideFinished()
    }
  }

  private fun setupOnRideFinished() {
    // Collects until the scope is cancelled; the scope's owner decides how long finished rides are
    // watched.
    scope.launch {
      rideCoordinator.stateFlow
          .filterNotNull()
          .flatMapLatest { it.session.completedRideState }
          .filterNotNull()
          .collect { finishedRide ->
            // Keep the id of the finished ride
            lastRideId = (finishedRide as ResultValue).id
            // Save the id to the SavedStateHandle to keep it between app deaths
            savedStateHandle.set(rideIdExtra, lastRideId)
            // Work out if the summary should be shown and emit the state
            // (Nothing in this build decides against a summary: every finished ride shows it.)
            val showSummary = true
            // The id is saved before the state is emitted, so a process death in between still
            // restores it in init.
            _state.value = State(showSummary, finishedRide.id)
          }
    }
  }

  data class State(val showSummary: Boolean, val rideId: String)

  companion object {
    const val rideIdExtra = "ride_id"
  }
}
