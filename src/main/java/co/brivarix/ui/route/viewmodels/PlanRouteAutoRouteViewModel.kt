/*
 * Drives the auto-route controls of route planning: a distance picker, a one-way or round-trip
 * mode, a live-traffic toggle, and which of their dialogs are open. The constructor launches
 * collectors that merge subscription state, a permissions flow, the planner's generating flag and
 * its route plan into one UI state. User actions read the planner's current route state, write
 * back a changed copy through setRouteState, and the new plan returns through the route plan
 * collector to rebuild chips and options. Distances are stored in meters but offered in whole
 * kilometers or miles, depending on the measurement preference.
 */
package co.brivarix.ui.route.viewmodels

import co.brivarix.R
import co.brivarix.ui.route.PlanRouteViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import unnamed.AppPreferences
import unnamed.SessionSource
import unnamed.DistanceFormatter
import co.brivarix.distance.DistanceUnit
import unnamed.PreferenceValue
import unnamed.PreferenceSettings
import unnamed.SearchCandidates
import unnamed.SearchSelectorDefault
import unnamed.ActivityType
import unnamed.IntResource
import unnamed.RoutePlannerViewModel
import unnamed.RoutePreferences
import unnamed.RouteSource
import unnamed.ErrorText
import unnamed.SubscriptionPurchaser
import unnamed.FlowProvider

/**
 * The collectors run for as long as the given scope is active. Nothing here cancels them.
 */
class PlanRouteAutoRouteViewModel(
    scope: CoroutineScope,
    private val routePlanner: RoutePlannerViewModel,
    private val stateFlow: Flow<PlanRouteViewModel.State>,
    private val distanceFormatter: DistanceFormatter,
    private val routePreferences: RoutePreferences,
    private val measurementPreferences: PreferenceSettings,
    private val preferences: AppPreferences,
    private val subscriptionManager: SubscriptionPurchaser,
    authProvider: SessionSource,
    userPermissionsRepository: FlowProvider
) {
    /**
     * isUserAnonymous is read once at construction and never updated afterwards.
     */
    private val _uiState = MutableStateFlow(
        PlanRouteAutoRouteUiState(
            isUserAnonymous = authProvider.isAnonymous()
        )
    )
    /**
     * Exposed read-only; every write goes through _uiState.update with copy.
     */
    val uiState: StateFlow<PlanRouteAutoRouteUiState> = _uiState.asStateFlow()

    /**
     * The four collectors each own separate fields of the state. Because each update copies the
     * latest value, they can interleave in any order without overwriting one another.
     */
    init {
        scope.launch {
            // distinctUntilChanged skips purchase-state emissions whose isPlusSubscribed flag is
            // unchanged, so unrelated purchase changes cause no UI update.
            subscriptionManager.purchaseState.map { it.isPlusSubscribed }.distinctUntilChanged().collect { visible ->
                _uiState.update {
                    it.copy(
                        isBeelinePlusActive = visible
                    )
                }
            }
        }

        scope.launch {
            // The boolean from the permissions flow is stored unchanged as isInternalUser.
            userPermissionsRepository.getFlow().collect { showQuotaBroken ->
                _uiState.update { it.copy(isInternalUser = showQuotaBroken) }
            }
        }

        scope.launch {
            // Mirrors the planner's generating flag as a loading indicator.
            routePlanner.isGenerating.collect { isGenerating ->
                _uiState.update { it.copy(isRouteLoading = isGenerating) }
            }
        }

        scope.launch {
            // Every route plan change rebuilds the chips and the whole option list, because the
            // list depends on the activity type and the current unit preference.
            routePlanner.routePlanState.collect { routeState ->
                val generateDistanceOptions = getGenerateDistanceOptions(routeState.activityType)
                // The stored distance is rounded to whole units, so a chosen option matches itself
                // again; one that matches no option (indexOf returns -1) falls back through
                // coerceAtLeast(0) to the first entry, AnyDistance.
                val generateDistanceOption = convertMetersToDistanceOption(routeState.distance)
                _uiState.update {
                    it.copy(
                        autoRouteChips = getAutoRouteChips(routeState),
                        generateDistanceUiState = GenerateDistanceUiState(
                            options = generateDistanceOptions,
                            selectedOptionIndex = generateDistanceOptions.indexOf(
                                generateDistanceOption
                            ).coerceAtLeast(0)
                        ),
                        planRouteType = routeState.routeType,
                        isTrafficEnabled = routeState.showRestrictions
                    )
                }
            }
        }
    }

    /**
     * Builds the three chips: route mode, distance and live traffic. Each chip's click only opens
     * its dialog; the dialogs apply the changes.
     */
    private fun getAutoRouteChips(routeState: SearchCandidates): List<AutoRouteChip> {
        // A null distance means no target distance, so the chip reads as off rather than showing a
        // formatted value.
        val distanceLabel = routeState.distance
            ?.let { IntResource(R.string.auto_route_distance, distanceFormatter.formatDistance(it).asText()) }
            ?: IntResource(R.string.auto_route_distance, IntResource(R.string.off))

        // Both live-traffic labels come from showRestrictions in the plan, not from the stored
        // preference.
        val labelResources = if (routeState.showRestrictions) {
            R.string.on
        } else {
            R.string.off
        }
        val trafficLabel = IntResource(R.string.auto_route_live_traffic, IntResource(labelResources))

        // The list is always exactly three chips in this order.
        return listOf(
            AutoRouteChip(
                label = IntResource(
                    when (routeState.routeType) {
                        RouteSource.OneWay -> R.string.plan_a_route
                        RouteSource.RoundTrip -> R.string.plan_a_return_route
                    }
                ),
                icon = when (routeState.routeType) {
                    RouteSource.OneWay -> R.drawable.ic_directions
                    RouteSource.RoundTrip -> R.drawable.ic_round_trip
                },
                onClick = { showAutoRouteModeDialog(true) }
            ),
            AutoRouteChip(
                label = distanceLabel,
                icon = R.drawable.ic_distance,
                onClick = { showAutoRouteDistanceDialog(true) }
            ),
            AutoRouteChip(
                label = trafficLabel,
                icon = R.drawable.ic_traffic,
                isHighlighted = preferences.isTrafficUiVisible.get() == true && routeState.activityType == ActivityType.MOTORCYCLE,
                onClick = { showTrafficDialog(true) }
            )
        )
    }

    /**
     * The top of the range depends on both the vehicle and the units. Imperial bicycle gives
     * 20..120, which is 11 values and 15 options in all. Metric motorcycle gives 20..800, which is
     * 79 values and 83 options.
     */
    private fun getGenerateDistanceOptions(vehicleType: ActivityType): ImmutableList<GenerateDistanceOption> {
        val maxKilometers = when (vehicleType) {
            // The comparison is against METRIC only, so every imperial unit gets the miles-based
            // limit.
            ActivityType.BICYCLE -> if ((measurementPreferences.distanceUnitsPref as PreferenceValue<DistanceUnit>).get() == DistanceUnit.METRIC) 200 else 120
            ActivityType.MOTORCYCLE -> if ((measurementPreferences.distanceUnitsPref as PreferenceValue<DistanceUnit>).get() == DistanceUnit.METRIC) 800 else 500
        }

        // null stands for AnyDistance and is mapped to it below.
        val mediumSteps = listOf(null, 5, 10, 15)
        // The option list runs AnyDistance, 5, 10, 15, then 20, 30, … up to maxKilometers, so index 0
        // is AnyDistance (GenerateDistanceUiState.isDistanceSelected). With metric bicycle that is
        // the four medium entries followed by 20..200 in steps of 10 (19 values), 23 options in all.
        val largeSteps = mediumSteps + (20..maxKilometers step (10))
        return largeSteps
            .map {
                if (it == null) {
                    GenerateDistanceOption.AnyDistance
                } else {
                    // Each option keeps its whole-unit number, and its label is formatted from the
                    // same value converted to meters.
                    GenerateDistanceOption.Distance(
                        it,
                        ErrorText(distanceFormatter.formatDistance(convertGenerateDistance(it)).asText())
                    )
                }
            }
            .toImmutableList()
    }

    /**
     * Reverses convertGenerateDistance so a stored meter distance can be matched against the
     * options. A null distance maps to AnyDistance.
     */
    private fun convertMetersToDistanceOption(distance: Double?): GenerateDistanceOption {
        if (distance == null) return GenerateDistanceOption.AnyDistance
        return when ((measurementPreferences.distanceUnitsPref as PreferenceValue<DistanceUnit>).get()) {
            // Metric truncates: 15000.0 m gives 15 and 15999.0 m also gives 15.
            DistanceUnit.METRIC -> GenerateDistanceOption.Distance(
                (distance / 1000).toInt(),
                ErrorText(distanceFormatter.formatDistance(distance).asText())
            )

            DistanceUnit.IMPERIAL_MILES,
            DistanceUnit.IMPERIAL_FEET,
            DistanceUnit.IMPERIAL_YARDS,
            DistanceUnit.IMPERIAL_METERS -> {
                // Imperial rounds to the nearest mile: 16093.4 m / 1609.34 gives 10.
                GenerateDistanceOption.Distance(
                    (distance / 1609.34).roundToInt(),
                    ErrorText(distanceFormatter.formatDistance(distance).asText())
                )
            }
        }
    }

    /**
     * Turns a whole number of the user's unit into meters. With METRIC, 5 becomes 5000.0. With any
     * imperial unit, 5 becomes 5 × 1.60934 × 1000 = 8046.7.
     */
    private fun convertGenerateDistance(it: Int) = when ((measurementPreferences.distanceUnitsPref as PreferenceValue<DistanceUnit>).get()) {
        DistanceUnit.METRIC -> it * 1000.0
        DistanceUnit.IMPERIAL_MILES,
        DistanceUnit.IMPERIAL_FEET,
        DistanceUnit.IMPERIAL_YARDS,
        DistanceUnit.IMPERIAL_METERS -> it * 1.60934 * 1000
    }

    /**
     * Returns a new cold flow on each call. It is true only when the plan screen is in
     * RouteOverview or Empty and the purchase state reports isPlusCountry; every other screen
     * state yields false.
     */
    fun isVisible() = stateFlow.combine(
        subscriptionManager
            .purchaseState
            .map { it.isPlusCountry }.distinctUntilChanged()
    ) { state, hasSubscriptionBackend ->
        when (state) {
            PlanRouteViewModel.State.RouteOverview,
            PlanRouteViewModel.State.Empty -> hasSubscriptionBackend

            else -> false
        }
    }

    /**
     * Choosing AnyDistance clears the distance and leaves the navigation state, route type and
     * waypoints unchanged.
     */
    fun setGenerateDistance(generateDistance: GenerateDistanceOption) {
        val generateDistanceMeters = generateDistance.value?.let {
            convertGenerateDistance(it)
        }

        // The navigation state is switched before the route state is written.
        if (generateDistanceMeters != null) {
            routePlanner.setNavigationState(SearchSelectorDefault)
        }

        routePlanner.setRouteState(routePlanner.getRouteState().run {
            copy(
                distance = generateDistanceMeters,
                // set route type to round-trip if there are no waypoints and a non null distance is entered
                routeType = if (waypoints.isEmpty() && generateDistanceMeters != null) {
                    RouteSource.RoundTrip
                } else {
                    routeType
                },
                // in that case the start becomes the only waypoint
                waypoints = if (waypoints.isEmpty() && generateDistanceMeters != null) {
                    listOfNotNull(origin)
                } else {
                    waypoints
                }
            )
        })
    }

    /**
     * The new route state is computed from the planner's current state and written back in a
     * single setRouteState call.
     */
    fun setPlanRouteType(routeType: RouteSource) {
        routePlanner.setRouteState(routePlanner.getRouteState().run {
            // Only the first matching branch applies, and the type is always set afterwards.
            // Switching to OneWay when start equals goal drops the last waypoint, undoing the
            // start that RoundTrip appended.
            val updated = if (routeType == RouteSource.OneWay && origin != null && destination != null && origin.isLocationEqualTo(destination)) {
                // start and goal are the same location, so drop one of the waypoints
                copy(waypoints = waypoints.dropLast(1))
            } else if (routeType == RouteSource.RoundTrip && origin != null && (destination == null || !origin.isLocationEqualTo(destination))) {
                // Inserting at waypoints.size appends the start as the final waypoint, so a round
                // trip ends where it began.
                copy(waypoints = waypoints.toMutableList().also { it.add(waypoints.size, origin) })
            } else if (routeType == RouteSource.RoundTrip && destination != null && (origin == null || !origin.isLocationEqualTo(destination))) {
                // With no start but a separate goal, the goal also becomes the start.
                copy(origin = destination)
            } else {
                this
            }
            updated.copy(routeType = routeType)
        })
    }

    /**
     * Toggles the visibility flag of the mode dialog only.
     */
    fun showAutoRouteModeDialog(show: Boolean) {
        _uiState.update {
            it.copy(
                showAutoRouteModeDialog = show
            )
        }
    }

    /**
     * Toggles the visibility flag of the distance dialog only.
     */
    fun showAutoRouteDistanceDialog(show: Boolean) {
        _uiState.update {
            it.copy(
                showAutoRouteDistanceDialog = show
            )
        }
    }

    /**
     * Updates the plan first, so the chip and isTrafficEnabled refresh through the route plan
     * collector, then saves the choice in the route preferences.
     */
    fun enableLiveSpeedsAndClosures(enable: Boolean) {
        routePlanner.setRouteState(routePlanner.getRouteState().copy(showRestrictions = enable))
        routePreferences.isLiveTrafficAndClosuresEnabled.set(enable)
    }

    /**
     * Toggles the visibility flag of the traffic dialog only.
     */
    fun showTrafficDialog(show: Boolean) {
        _uiState.update {
            it.copy(
                showTrafficDialog = show
            )
        }
    }
}
