/*
 * Exposes route-planning options to a UI as flows built from a route planner, preferences, device
 * compatibility and permission sources, and sends option changes back to the planner. Read-only
 * members are getters, so each access builds a new flow rather than reusing a cached one. The open
 * options panel is kept in one MutableStateFlow, which is read and written through a plain
 * property and observed through a StateFlow view. Toggling a restriction rewrites the planner's
 * route state, and picking a routing instance stores the preference and then refreshes the route.
 */
package co.brivarix.ui.route.options

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import unnamed.ActivityType
import unnamed.AppPreferences
import unnamed.DeviceCompatibility
import unnamed.FlowProvider
import unnamed.Repository
import unnamed.RouteAvoidance
import unnamed.RoutePlannerViewModel
import unnamed.RoutingInstance
import unnamed.SessionSource

class PlanRouteOptionsViewModel(
    private val routePlanner: RoutePlannerViewModel,
    private val roadRatingController: Repository,
    private val deviceCompatibility: DeviceCompatibility,
    private val userPermissionsRepository: FlowProvider,
    private val preferences: AppPreferences,
    private val authSession: SessionSource,
    private val isEditingActiveRide: Boolean,
) {

    val activityType: Flow<ActivityType> get() = routePlanner.routePlanState.map { it.activityType }
    val restrictions get() = routePlanner.routePlanState.map { it.restrictions }
    val routingInstance get() = preferences.routingInstance.flow

    /**
     * Emits true when device compatibility reports the current activity type as unsupported, once
     * for each emission of the compatibility flow.
     */
    val showMotoNotSupportedDetails
        get() = deviceCompatibility.isSupported(activityType).map {
            !it
        }

    val showRoadRatingTutorial
        get() = roadRatingController.observe()

    /**
     * Null means no panel is open; subContent and subContentFlow both read this one holder.
     */
    private val _subContent = MutableStateFlow<SubContent?>(null)
    var subContent: SubContent?
        get() = _subContent.value
        set(value) {
            _subContent.value = value
        }

    val subContentFlow: StateFlow<SubContent?>
        get() = _subContent

    val isActivityTypeEnabled get() = routePlanner.isAvailable
    val isInternalUser get() = userPermissionsRepository.flow
    val isRouteOptionsEnabled get() = routePlanner.isAvailable

    val isShareEnabled: Flow<Boolean>
        get() {
            // Editing active ride, don't show the share buttons
            if(isEditingActiveRide) {
                // A constant flow, so none of the planner's flows are subscribed while editing.
                return flowOf(false)
            }

            // Several sources can emit without changing the result, and distinctUntilChanged
            // passes on only real changes.
            return with(routePlanner) {
                // Only the shown route decides the result (a route with a course can be shared); the other four flows are combined
                // only so it is recomputed whenever generation, errors, plan state or routes emit.
                combine(isGenerating, getRoutes(), errorFlow, routePlanState, waypointsFlow) { _, shownRoute, _, _, _ ->
                    shownRoute != null
                }
            }.distinctUntilChanged()
        }

    fun setActivityType(value: ActivityType) = routePlanner.setVehicle(value)

    /**
     * Toggles one avoidance: with {tolls, ferries} stored, toggling tolls leaves {ferries}. The
     * result of validRestrictions for the current activity type is stored, not the toggled set
     * itself.
     */
    fun setRestriction(restriction: RouteAvoidance) {
        val contains = routePlanner.getRouteState().restrictions.contains(restriction)
        val current = routePlanner.getRouteState()
        val restrictions = current.restrictions.toMutableSet()

        if (!contains) restrictions.add(restriction)
        else restrictions.remove(restriction)

        routePlanner.setRouteState(
            current.copy(restrictions = current.activityType.validRestrictions(restrictions))
        )
    }

    /**
     * Stores the choice first, then asks the planner to refresh the route.
     */
    fun setRoutingInstance(routingInstance: RoutingInstance) {
        preferences.routingInstance.set(routingInstance)
        routePlanner.refreshRoute()
    }

    /**
     * Names the options panel currently shown.
     */
    enum class SubContent {
        ActivityType, RoutePreferences, InternalRoutingInstance
    }
}
