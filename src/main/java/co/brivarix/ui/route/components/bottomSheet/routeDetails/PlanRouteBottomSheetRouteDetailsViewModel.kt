package co.brivarix.ui.route.components.bottomSheet.routeDetails

import co.brivarix.ui.RoutePlanningUi
import co.brivarix.ui.RoutePlanningUi.Chip.RoadTypePercentage
import co.brivarix.ui.RoutePlanningUi.Chip.RouteFeatureCount
import co.brivarix.ui.RoutePlanningUi.Chip.RouteRating
import co.brivarix.ui.RoutePlanningUi.Chip.SelectedRestriction
import co.brivarix.ui.common.resources.defaultRouteImageId
import co.brivarix.ui.common.resources.iconId
import co.brivarix.ui.common.resources.nameId
import co.brivarix.ui.common.resources.nameWithCountId
import co.brivarix.ui.common.resources.routeNameId
import java.util.Locale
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
import unnamed.ActivityType
import unnamed.DistanceFormatter
import unnamed.DistanceFormatterImpl
import unnamed.ErrorMessage
import unnamed.LoadedRoute
import unnamed.MeasurementPreferences
import unnamed.ErrorText
import unnamed.IntResource
import unnamed.RouteAvoidance
import unnamed.RouteDraft
import unnamed.RoutePlanRequest
import unnamed.RoutePlannerHost
import unnamed.RoutePlannerSnapshot
import unnamed.RoutePlannerState
import unnamed.RoutingError
import unnamed.SearchCandidates
import unnamed.WaypointSelectionState
import unnamed.elevationChartFromPoints
import unnamed.elevationChartFromProfile
import unnamed.segments
import unnamed.totalDistance

class PlanRouteBottomSheetRouteDetailsViewModel(
    private val routePlanner: RoutePlannerHost,
    private val distanceFormatter: DistanceFormatter,
    routingErrorMessagesFlow: Flow<ErrorMessage?>,
    private val measurementPreferences: MeasurementPreferences,
    scope: CoroutineScope
) {

    private val _uiState = MutableStateFlow(PlanRouteBottomSheetRouteDetailsUiState())
    val uiState: StateFlow<PlanRouteBottomSheetRouteDetailsUiState> = _uiState.asStateFlow()

    /**
     * Each part of the UI state is collected in its own coroutine and merged with update, so a
     * change in one part never resets the others.
     */
    init {
        scope.launch {
            routeSelectionUiState.collect { state ->
                _uiState.update { it.copy(routeSelection = state) }
            }
        }
        scope.launch {
            routeDetailsUiState.collect { state ->
                _uiState.update { it.copy(routeDetails = state) }
            }
        }
        scope.launch {
            bottomButtonsUiState.collect { state ->
                _uiState.update { it.copy(bottomButtons = state) }
            }
        }
        scope.launch {
            routingErrorMessagesFlow.collect { error ->
                _uiState.update { it.copy(routingError = error) }
            }
        }
    }

    /**
     * Each of these flows is a getter, so every access builds a fresh combine chain. The init
     * block reads each one once, which is why they can be declared after it without hitting
     * uninitialised fields.
     */
    private val routeSelectionUiState: Flow<RouteSelectionUiState>
        get() = combine(
            routesDetails,
            showRouteSelectionControls,
            (routePlanner as RoutePlannerState).waypointSelectionState,
            isCompassModeSelectionEnabled
        ) { routes, showControls, waypointSelectionState, compassModeEnabled ->
            RouteSelectionUiState(
                routes = routes.toImmutableList(),
                visible = showControls,
                isMovePinVisible = waypointSelectionState == SearchCandidates,
                isCompassModeVisible = compassModeEnabled
            )
        }.distinctUntilChanged()

    private val routeDetailsUiState: Flow<RouteDetailsUiState>
        get() {
            val planner = routePlanner as RoutePlannerState
            return combine(
                planner.requestingRoutes,
                planner.waypointSelectionState,
                planner.selectedRoute,
                (routePlanner as RoutePlannerState).request
            ) { requestingRoutes, waypointSelectionState, selectedRoute, request ->
                if (waypointSelectionState == SearchCandidates) {
                    // Only an estimated distance along the waypoints is known here
                    val points = request.waypoints + listOfNotNull(request.destination)
                    val estimate = distanceFormatter.format(points.segments().totalDistance()).text
                    return@combine RouteDetailsUiState(distance = "~$estimate")
                }
                if (requestingRoutes) {
                    return@combine RouteDetailsUiState(isLoading = true)
                }
                // With no selected route the details are left at their defaults.
                val draft = selectedRoute?.routePlanDraft ?: return@combine RouteDetailsUiState()
                val course = draft.course
                val climbs = course.sections.flatMap { it.climbs }

                // A profile whose elevations are all 0.0 is treated like a missing one and falls
                // through to the section data.
                val elevationChart = draft.elevationProfile?.let { profile ->
                    if (profile.elevations.any { it != 0.0 }) {
                        elevationChartFromProfile(
                            profile.distances,
                            profile.elevations,
                            profile.grades,
                            climbs,
                            measurementPreferences
                        )
                    } else {
                        null
                    }
                } ?: run {
                    // Fall back to the section elevations when the profile is missing or flat
                    var distance = 0.0
                    // Each segment pairs with the elevation at its start point, and zip stops at
                    // the shorter list. Distance keeps accumulating across sections. Example:
                    // points A, B, C with segment lengths 100 and 50 and elevations 10, 20, 30
                    // give (0,10) and (100,20) here.
                    val points = ArrayList<Pair<Double, Double>>()
                    for (section in course.sections) {
                        for ((segment, elevation) in section.points.segments().zip(section.elevations)) {
                            points.add(distance to elevation)
                            distance += segment.length
                        }
                    }
                    // The loop never emits the last point of the course, so its elevation is added
                    // at the final distance. In the example above that adds (150,30).
                    course.sections.lastOrNull()?.elevations?.lastOrNull()?.let { elevation ->
                        points.add(distance to elevation)
                    }
                    elevationChartFromPoints(points, measurementPreferences, climbs)
                }

                val durationMillis = draft.durationMillis
                val routingProfile = draft.routingProfile
                val defaultSpeed = routingProfile.defaultSpeed
                // Duration priority: summed section timings when the course has them, then the
                // draft's positive durationMillis (zero or negative is ignored), then distance
                // divided by the profile's default speed, times 1000.
                val plannedDuration = if (course.hasTimings) {
                    course.sections.flatMap { it.durations(defaultSpeed) }.sum()
                } else {
                    null
                }
                val duration = plannedDuration
                    ?: durationMillis?.takeIf { it > 0L }
                    ?: (course.distance / routingProfile.defaultSpeed * 1000.0).toLong()
                // Example: 5,400,000 ms gives hours = 1 and minutes = 90 % 60 = 30, shown as "1h
                // 30m". Anything under a minute shows as "0m".
                val hours = duration / 3600000L
                val minutes = duration / 60000L % 60L
                val durationText = if (hours > 0L) {
                    // Locale.ENGLISH keeps the digits and format independent of the device locale.
                    String.format(Locale.ENGLISH, "%dh %dm", hours, minutes)
                } else {
                    String.format(Locale.ENGLISH, "%dm", minutes)
                }
                val distanceText = distanceFormatter.format(course.distance).text
                val ascent = draft.ascent?.let {
                    (distanceFormatter as DistanceFormatterImpl).formatElevation(it.toDouble())
                }
                val descent = draft.descent?.let {
                    (distanceFormatter as DistanceFormatterImpl).formatElevation(it.toDouble())
                }
                val activityType = request.activityType
                val restrictions = request.restrictions
                val chips = createChips(draft, activityType, restrictions)
                val cards = createCards(draft, restrictions)
                RouteDetailsUiState(
                    duration = durationText,
                    distance = distanceText,
                    elevationChart = elevationChart,
                    ascent = ascent,
                    descent = descent,
                    chips = chips,
                    cards = cards
                )
            }.distinctUntilChanged()
        }

    private val bottomButtonsUiState: Flow<BottomButtonsUiState>
        get() {
            val planner = routePlanner as RoutePlannerState
            return combine(
                planner.waypointSelectionState,
                planner.requestingRoutes,
                planner.routingError,
                planner.request,
                planner.selectedRoute
            ) { waypointSelectionState, requestingRoutes, routingError, _, selectedRoute ->
                waypointSelectionState != SearchCandidates && !requestingRoutes &&
                    routingError == null && selectedRoute != null
            }.distinctUntilChanged()
                .map { flag ->
                    BottomButtonsUiState(
                        showStartButton = flag,
                        showSyncRouteButton = flag
                    )
                }
                .distinctUntilChanged()
        }

    private fun createCards(
        routePlanDraft: RouteDraft,
        restrictions: Set<RouteAvoidance>
    ): ImmutableList<RouteDetailCardUiState> {
        // Cards show only ratings and feature counts. Road-type percentages and selected
        // restrictions are dropped.
        return RoutePlanningUi.create(RoutePlanningUi.Type.CARDS, routePlanDraft, restrictions)
            .mapNotNull { chip ->
                when (chip) {
                    is RouteRating -> RouteDetailCardUiState("${chip.percentage}%", 2131231093, 2132018170)
                    is RouteFeatureCount -> {
                        val nameId = chip.feature.nameId
                        val iconId = chip.feature.iconId
                        RouteDetailCardUiState(chip.count.toString(), iconId, nameId)
                    }
                    is RoadTypePercentage -> null
                    is SelectedRestriction -> null
                }
            }
            .toImmutableList()
    }

    private fun createChips(
        routePlanDraft: RouteDraft,
        activityType: ActivityType,
        restrictions: Set<RouteAvoidance>
    ): ImmutableList<RouteDetailChipUiState> {
        val activityTypeChip = listOf(
            RouteDetailChipUiState(
                icon = activityType.defaultRouteImageId,
                type = RouteDetailsChipType.ActivityType
            )
        )

        val chips = RoutePlanningUi.create(RoutePlanningUi.Type.CHIPS, routePlanDraft, restrictions)
            .map { chip ->
                when (chip) {
                    is RoadTypePercentage -> {
                        // This when covers every road type, so adding a type requires a mapping
                        // here.
                        val (nameId, iconId) = when (chip.type) {
                            RoadTypePercentage.Type.CYCLE_LANES -> 2132018178 to 2131231369
                            RoadTypePercentage.Type.HIGHWAYS -> 2132018169 to 2131231034
                            RoadTypePercentage.Type.UNPAVED -> 2132018180 to 2131231116
                        }
                        RouteDetailChipUiState(
                            label = IntResource(nameId, "${chip.percentage}%"),
                            icon = iconId,
                            type = RouteDetailsChipType.RouteRestriction
                        )
                    }
                    is RouteRating -> {
                        RouteDetailChipUiState(
                            label = ErrorText("${chip.percentage}%"),
                            value = chip.type,
                            icon = 2131231093,
                            type = RouteDetailsChipType.RoadRating
                        )
                    }
                    is RouteFeatureCount -> {
                        RouteDetailChipUiState(
                            label = IntResource(chip.feature.nameWithCountId, chip.count),
                            icon = chip.feature.iconId,
                            type = RouteDetailsChipType.RouteRestriction
                        )
                    }
                    is SelectedRestriction -> {
                        RouteDetailChipUiState(
                            label = IntResource(chip.restriction.nameId),
                            icon = chip.restriction.iconId,
                            type = RouteDetailsChipType.RouteRestriction
                        )
                    }
                }
            }
        // The activity-type chip always comes last, after the chips derived from the draft.
        return (chips + activityTypeChip).toImmutableList()
    }

    @Suppress("UNCHECKED_CAST")
    private val routesDetails: Flow<List<Pair<Boolean, ErrorMessage>>>
        get() {
            val planner = routePlanner as RoutePlannerState
            return combine(
                planner.request,
                planner.basicRoutesVisible,
                planner.waypointSelectionState,
                planner.requestingRoutes,
                planner.selectedRoute,
                planner.routes,
                planner.routingError
            ) { values ->
                RoutePlannerSnapshot(
                    values[0] as RoutePlanRequest,
                    values[1] as Boolean,
                    values[2] as WaypointSelectionState,
                    values[3] as Boolean,
                    values[4] as LoadedRoute?,
                    values[5] as List<LoadedRoute>,
                    values[6] as RoutingError?
                )
            }.map { snapshot ->
                when {
                    // Each pair is (highlighted, title). During loading or an error, a single
                    // placeholder entry is highlighted unless candidates are being picked.
                    !snapshot.basicRoutesVisible -> emptyList()
                    snapshot.requestingRoutes -> listOf(
                        (snapshot.waypointSelectionState != SearchCandidates) to IntResource(2132017621)
                    )
                    snapshot.routingError != null -> listOf(
                        (snapshot.waypointSelectionState != SearchCandidates) to IntResource(2132017479)
                    )
                    else -> snapshot.routes.mapIndexed { position, route ->
                        (route == snapshot.selectedRoute) to title(route, position)
                    }
                }
            }.distinctUntilChanged()
        }

    private val showRouteSelectionControls: Flow<Boolean>
        get() {
            val planner = routePlanner as RoutePlannerState
            return planner.basicRoutesVisible.combine(planner.request) { visible, request ->
                visible && request.routeSelectionAvailable
            }
        }

    private val isCompassModeSelectionEnabled: Flow<Boolean>
        get() = (routePlanner as RoutePlannerState).request.map { it.compassDestination == null }

    /**
     * The title is the category route name when one exists and applies. Otherwise it falls back to
     * a numbered title.
     */
    private fun title(route: LoadedRoute, position: Int): ErrorMessage {
        var category = route.routePlanDraft.info.highestCategory
        if (category != null) {
            val request = (routePlanner as RoutePlannerState).currentRequest()
            // The category name is not used when the current activity type is overridden
            val overriddenActivityIds = request.overriddenActivityIds
            // The match on the activity id is case-sensitive. If the current activity type is
            // overridden, the category is dropped and the numbered fallback is used.
            if (overriddenActivityIds != null &&
                overriddenActivityIds.contains(request.activityType.id, ignoreCase = false)
            ) {
                category = null
            }
            if (category != null) {
                val routeNameId = category.routeNameId
                if (routeNameId != null) {
                    return routeNameId
                }
            }
        }
        // Positions are zero-based, so the first route is labelled 1.
        return IntResource(2132018196, position + 1)
    }
}
