package co.brivarix.ui.common.riding

import unnamed.ActivityType
import unnamed.Binding
import unnamed.CoroutineScopeFactory
import unnamed.FlowBuilder
import unnamed.FlowCombiner
import unnamed.FlowEmitter
import unnamed.FlowOperator
import unnamed.Repository
import unnamed.RideCoordinator
import unnamed.RideStarter
import unnamed.RideState
import unnamed.RoadRating
import unnamed.RoutePreferences
import unnamed.StateFlowFactory2
import unnamed.RoutePreferences
import unnamed.ValueFlow
import unnamed.ValueProvider
import unnamed.WhileSubscribed

class RoadRatingViewModel(
    private val rideCoordinator: RideCoordinator,
    internal val routePreferences: RoutePreferences,
    repository: Repository,
) : Binding() {
    private val uiState: ValueProvider

    init {
        val starter = rideCoordinator as RideStarter
        // The state starts from the saved activity type preference, and upstream stays active five
        // seconds after the last subscriber leaves.
        uiState = StateFlowFactory2.stateIn(
            FlowBuilder.distinctUntilChanged(
                FlowCombiner.combine(
                    // Follow the active ride's activity type, else the saved preference
                    FlowOperator.transformLatest(starter.stateFlow) { ride: RideState? ->
                        val activityTypes = if (ride != null) {
                            ride.session.activityTypes()
                        } else {
                            // Without a ride the preference is read once here, so later preference
                            // changes show only after the ride state emits again.
                            val value = (routePreferences as RoutePreferences).activityTypeSetting.flow.value
                            ValueFlow(value, 15)
                        }
                        FlowEmitter.emitAll(this, activityTypes)
                    },
                    repository.isRoadRatingVisible(),
                    starter.isRoadRatingEnabled(),
                ) { activityType: ActivityType, isVisible: Boolean, isEnabled: Boolean ->
                    RoadRatingUiState(
                        activityType,
                        isVisible,
                        isEnabled,
                    )
                },
            ),
            CoroutineScopeFactory.scopeOf(this),
            WhileSubscribed(5000L, Long.MAX_VALUE),
            RoadRatingUiState((routePreferences as RoutePreferences).activityTypeSetting.flow.value as ActivityType),
        )
    }

    fun getUiState(): ValueProvider {
        return this.uiState
    }

    fun rateRoad(rating: RoadRating) {
        // Ratings made while no ride is active are dropped.
        val ride = (rideCoordinator as RideStarter).getState()
        if (ride != null) {
            ride.session.rateRoad(rating, null)
        }
    }
}
