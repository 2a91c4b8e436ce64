/*
 * Builds the road rating UI state from the ride coordinator, route preferences and the
 * repository's user flow, and sends ratings into the active ride's session. The state combines
 * three sources: the activity type, the user's opt-in flag as visibility, and whether a ride is
 * active as the enabled flag. The state is built once in init as a StateFlow and read through
 * getUiState. rateRoad looks up the coordinator's current ride when it is called, so a rating only
 * reaches a session while a ride exists.
 */
package co.brivarix.ui.common.riding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import unnamed.ActivityType
import unnamed.Repository
import unnamed.ResultValue
import unnamed.RideStarter
import unnamed.RoadRating
import unnamed.RoutePreferences
import unnamed.ServiceOwner
import unnamed.UserProfile
import unnamed.UserWriter

@OptIn(ExperimentalCoroutinesApi::class)
class RoadRatingViewModel(
    private val rideCoordinator: RideStarter,
    internal val routePreferences: RoutePreferences,
    repository: Repository,
) : ViewModel() {
    private val uiState: StateFlow<RoadRatingUiState>

    init {
        val starter = rideCoordinator as RideStarter
        // combine emits only after each of its three sources has produced a value, and until then
        // the initial state applies: the stored preference's activity type with both flags false.
        // WhileSubscribed keeps the sources running for 5 seconds after the last collector leaves.
        uiState =
            (
                combine(
                    // Follow the active ride's activity type, else the saved preference
                    starter.stateFlow.transformLatest { ride: ServiceOwner? ->
                        val activityTypes = if (ride != null) {
                            // transformLatest cancels the previous ride's update stream whenever
                            // the coordinator's ride changes, so the type follows only the current
                            // ride.
                            ride.session.rideUpdates().map { (it as ResultValue).activityType }
                        } else {
                            // Without a ride the preference is read once, as a snapshot. Later
                            // preference changes are not seen until the ride state emits again.
                            val value = (routePreferences as RoutePreferences).activityType.flow.value
                            flowOf(value)
                        }
                        emitAll(activityTypes)
                    },
                    // Shown to a user who opted in to road rating (their profile's hasOptedInForRoadRating).
                    (repository.eventMapper as UserWriter).userFlow.map { (it as UserProfile?)?.hasOptedInForRoadRating == true },
                    // Ratings can be given while a ride runs.
                    starter.stateFlow.map { it != null },
                ) { activityType: ActivityType, isVisible: Boolean, isEnabled: Boolean ->
                    RoadRatingUiState(
                        activityType,
                        isVisible,
                        isEnabled,
                    )
                }
            ).distinctUntilChanged().stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE),
            RoadRatingUiState((routePreferences as RoutePreferences).activityType.flow.value as ActivityType),
        )
    }

    fun getUiState(): StateFlow<RoadRatingUiState> {
        return this.uiState
    }

    fun rateRoad(rating: RoadRating) {
        val ride = (rideCoordinator as RideStarter).getState()
        // With no active ride the rating is dropped.
        if (ride != null) {
            // A rating is location feedback at the rider's position: 1 a good road, -1 a bad one.
            ride.session.sendLocationFeedback(if (rating.isPositive) 1 else -1, null)
        }
    }
}
