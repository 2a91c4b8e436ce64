/*
 * Picks which first-use hint to show on the route-planning screen and whether it is currently
 * visible. The init block merges three route-planner flows, eight onboarding "already shown"
 * flags, the screen state, a visit count and a recommended-options flag into a single Tooltip. Map
 * hints take priority over control hints. Each newly chosen tooltip is written into
 * _currentTooltip and switches _showTooltip on, and uiState combines the two for the view.
 * hideTooltip records the current hint as seen in onboarding and hides it until the chosen tooltip
 * next changes.
 */
package co.brivarix.ui.route.viewmodels

import co.brivarix.R
import co.brivarix.ui.route.PlanRouteViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.Onboarding
import unnamed.RoutePlannerViewModel
import unnamed.RoutePlanningOnboardingState
import unnamed.SearchTargetPlace

class PlanRouteFirstUseTooltipViewModel(
    routePlannerHost: RoutePlannerViewModel,
    private val onboarding: Onboarding,
    appStateFlow: Flow<PlanRouteViewModel.State>,
    screensVisitCountFlow: Flow<Int>,
    hasRouteRecommendedOptionsFlow: Flow<Boolean>,
    scope: CoroutineScope,
) {

    /**
     * showArrow defaults to true, and only the three map hints turn it off; Hide keeps true but is
     * never visible.
     */
    enum class Tooltip (val showArrow: Boolean = true) {
        AddDestination,
        EditList,
        Reorder,
        RouteDefaultNotChanged,
        CompassNotOpened,
        MapNotTapped(showArrow = false),
        MarkerNotTapped(showArrow = false),
        MarkerNotDragged(showArrow = false),
        Hide;

        /**
         * Hide has no text, so uiState carries a null text while nothing is shown.
         */
        fun getTextId(): Int? {
            return when (this) {
                AddDestination -> R.string.ons_route_add_waypoint_tooltip
                EditList -> R.string.ons_route_edit_list_tooltip
                Reorder -> R.string.ons_route_reorder_tooltip
                RouteDefaultNotChanged -> R.string.ons_route_default_not_changed_tooltip
                CompassNotOpened -> R.string.ons_route_open_compass_tooltip
                MapNotTapped -> R.string.ons_route_dont_see_map_tooltip
                MarkerNotTapped -> R.string.ons_route_marker_drag_tooltip
                MarkerNotDragged -> R.string.ons_route_marker_move_tooltip
                Hide -> null
            }
        }

        companion object {
            /**
             * The comparisons differ: mapTooltips needs visitCount >= 5, while the two control
             * limits need visitCount > 2, so a count of 3 is the first that qualifies.
             */
            const val MAP_TOOLTIP_MIN_RIDE_COUNT : Int = 5
            const val COMPASS_MODE_MIN_RIDE_COUNT : Int = 2
            const val ROUTE_DEFAULT_NOT_CHANGED_MIN_RIDE_COUNT : Int = 2
        }
    }

    data class RoutePlannerState(
        val waypointCount: Int,
        val hasRouteOptions: Boolean,
        val isCompassModeEnabled: Boolean,
    )

    /**
     * Starts as Hide, so nothing shows before the first combined emission.
     */
    private val _currentTooltip = MutableStateFlow(Tooltip.Hide)
    /**
     * Kept apart from the tooltip choice so hideTooltip can hide the hint without changing which
     * tooltip is selected.
     */
    private val _showTooltip = MutableStateFlow(false)

    /**
     * A hint is visible only when it has been switched on and is not Hide. WhileSubscribed(5_000)
     * keeps the upstream running for five seconds after the last collector leaves.
     */
    val uiState: StateFlow<FirstUseTooltipUiState> =
        combine(
            _showTooltip,
            _currentTooltip,
        ) { showTooltip, currentTooltip ->
            FirstUseTooltipUiState(
                isVisible = showTooltip && currentTooltip != Tooltip.Hide,
                state = currentTooltip,
                text = currentTooltip.getTextId(),
                isArrowVisible = currentTooltip.showArrow,
                isDragIconVisible = currentTooltip == Tooltip.MarkerNotDragged
            )
        }.stateIn(
            scope = scope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = FirstUseTooltipUiState(
                isVisible = false,
                state = Tooltip.Hide,
                text = null,
                isArrowVisible = false,
                isDragIconVisible = false,
            )
        )


    init {
        // waypointCount is the size of routePlanState's waypoint list, and compass mode counts as
        // enabled only when navigationState equals SearchTargetPlace.
        val routePlannerState =
            combine(
                routePlannerHost.routePlanState,
                routePlannerHost.waypointsFlow,
                routePlannerHost.navigationState,
            ) { stops, routes, mode ->
                RoutePlannerState(
                    waypointCount = stops.waypoints.size,
                    hasRouteOptions = routes.isNotEmpty(),
                    isCompassModeEnabled = mode == SearchTargetPlace
                )
            }

        // The eight-flow combine hands over an array, read by position, so its order must match
        // both the flow list above and the RoutePlanningOnboardingState constructor.
        val tooltipState =
            combine(
                onboarding.addDestination.flow,
                onboarding.routeEditList.flow,
                onboarding.routeReorder.flow,
                onboarding.routeDefaultNotChanged.flow,
                onboarding.compassNotOpened.flow,
                onboarding.mapNotTapped.flow,
                onboarding.markerNotTapped.flow,
                onboarding.markerNotDragged.flow,
            ) { values ->
                RoutePlanningOnboardingState(
                    values[0],
                    values[1],
                    values[2],
                    values[3],
                    values[4],
                    values[5],
                    values[6],
                    values[7],
                )
            }

        // combine emits nothing until all five sources have produced a value.
        val combinedTooltipsFlow = combine(
            tooltipState,
            appStateFlow,
            routePlannerState,
            screensVisitCountFlow,
            hasRouteRecommendedOptionsFlow,
        ) { tooltipState, appState, routePlannerState, visitCount, isRecommendedEnabled ->
            val mapsTooltips = mapTooltips(tooltipState, appState, visitCount, isRecommendedEnabled)
            // A non-null map hint wins. For example, with visitCount 6, state Empty and
            // mapNotTapped unseen, MapNotTapped is chosen even if AddDestination is unseen.
            mapsTooltips ?: controlsTooltip(appState, tooltipState, visitCount, routePlannerState)
        }.distinctUntilChanged()

        // Because of distinctUntilChanged, a hint closed with hideTooltip comes back only after
        // the chosen tooltip changes.
        scope.launch {
            combinedTooltipsFlow.collect { tooltip ->
                _showTooltip.value = true
                _currentTooltip.value = tooltip
            }
        }
    }

    private fun controlsTooltip(
        appState: PlanRouteViewModel.State,
        tooltipState: RoutePlanningOnboardingState,
        visitCount: Int,
        routePlannerState: RoutePlannerState,
    ) = when (appState) {
        // On the empty screen, AddDestination shows until it has been marked seen.
        PlanRouteViewModel.State.Empty -> {
            if (!tooltipState.hasShownAddDestination) Tooltip.AddDestination
            else Tooltip.Hide
        }

        PlanRouteViewModel.State.RouteOverview -> {
            // Branches are checked in order, and the first match wins. EditList needs more than
            // one waypoint, and neither the edit-list hint nor the reorder hint may have been
            // seen.
            when {
                (!tooltipState.hasShownRouteEditList
                        && routePlannerState.waypointCount > 1
                        && !tooltipState.hasShownRouteReorder
                        ) -> Tooltip.EditList

                // Requires at least 3 visits and at least one entry in waypointsFlow.
                !tooltipState.hasShownRouteDefaultNotChanged
                        && visitCount > Tooltip.ROUTE_DEFAULT_NOT_CHANGED_MIN_RIDE_COUNT
                        && routePlannerState.hasRouteOptions -> Tooltip.RouteDefaultNotChanged

                // Requires compass mode, at least 3 visits and the compass hint still unseen.
                !tooltipState.hasShownCompassNotOpened
                        && routePlannerState.isCompassModeEnabled
                        && visitCount > Tooltip.COMPASS_MODE_MIN_RIDE_COUNT -> Tooltip.CompassNotOpened

                else -> Tooltip.Hide
            }
        }

        // The reorder hint shows on the waypoint controls until it has been seen.
        PlanRouteViewModel.State.WaypointControls -> {
            if (!tooltipState.hasShownRouteReorder) Tooltip.Reorder
            else Tooltip.Hide
        }

        else -> Tooltip.Hide
    }

    private fun mapTooltips(
        tooltipState: RoutePlanningOnboardingState,
        appState: PlanRouteViewModel.State,
        visitCount: Int,
        isRecommendedEnabled: Boolean
    ): Tooltip? {
        // True when visitCount is below 5. For example, 4 returns null and leaves the choice to
        // controlsTooltip, while 5 goes on to the checks below.
        val visitCountLimitReached = visitCount < Tooltip.MAP_TOOLTIP_MIN_RIDE_COUNT
        if (visitCountLimitReached) return null
        // Null means there is no map hint, and the caller falls back to controlsTooltip.
        return when (appState) {
            PlanRouteViewModel.State.Empty -> {
                if (!tooltipState.hasShownMapNotTapped) Tooltip.MapNotTapped else null
            }

            PlanRouteViewModel.State.RouteOverview -> {
                when {
                    // The recommended-options flag chooses which of the two marker hints applies.
                    // Each hint is then gated by its own seen flag.
                    !isRecommendedEnabled && !tooltipState.hasShownMarkerNotTapped -> Tooltip.MarkerNotTapped
                    isRecommendedEnabled && !tooltipState.hasShownMarkerNotDragged -> Tooltip.MarkerNotDragged
                    else -> null
                }
            }

            else -> null
        }
    }

    /**
     * Maps the selected tooltip to its onboarding flag and sets that flag to true. Hide writes
     * nothing.
     */
    private fun markClosedTooltipAsSeen() {
        when (_currentTooltip.value) {
            Tooltip.AddDestination -> onboarding.addDestination.set(true)
            Tooltip.EditList -> onboarding.routeEditList.set(true)
            Tooltip.Reorder -> onboarding.routeReorder.set(true)
            Tooltip.RouteDefaultNotChanged -> onboarding.routeDefaultNotChanged.set(true)
            Tooltip.CompassNotOpened -> onboarding.compassNotOpened.set(true)
            Tooltip.MapNotTapped -> onboarding.mapNotTapped.set(true)
            Tooltip.MarkerNotTapped -> onboarding.markerNotTapped.set(true)
            Tooltip.MarkerNotDragged -> onboarding.markerNotDragged.set(true)
            Tooltip.Hide -> { /* no-op */ }
        }
    }

    /**
     * Marks the hint as seen first, while _currentTooltip still names it, then hides it. The
     * selection itself is left unchanged.
     */
    fun hideTooltip() {
        markClosedTooltipAsSeen()
        _showTooltip.value = false
    }
}
