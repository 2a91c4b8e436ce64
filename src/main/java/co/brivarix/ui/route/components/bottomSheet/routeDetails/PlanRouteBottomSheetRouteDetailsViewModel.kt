/*
 * Builds the display state of the route-details bottom sheet from the route planner's flows. Four
 * derived flows are each combined from planner flows and collected in init into one
 * MutableStateFlow, alongside the routing-error flow: the route selection list, the route details
 * (duration, distance, elevation chart, chips and cards) and the bottom buttons' enabled state.
 * Each collector copies only its own field into the shared state, so they may emit in any order.
 * Every derived flow casts the host to RoutePlannerViewModel, so any other host makes the first
 * collection throw.
 */
package co.brivarix.ui.route.components.bottomSheet.routeDetails

import co.brivarix.R
import co.brivarix.coordinate.Coordinate
import co.brivarix.location.GeoDistance
import co.brivarix.location.segments
import co.brivarix.location.totalDistance
import co.brivarix.ui.RoutePlanningUi
import co.brivarix.ui.RoadTypePercentage
import co.brivarix.ui.RouteFeatureCount
import co.brivarix.ui.RouteRating
import co.brivarix.ui.SelectedRestriction
import co.brivarix.ui.common.resources.ActivityType_DrawablesKt
import co.brivarix.ui.common.resources.RouteCategory_StringsKt
import co.brivarix.ui.common.resources.RouteFeatureExtKt
import co.brivarix.ui.common.resources.RouteRestrictionExtKt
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
import unnamed.Climb
import unnamed.DistanceFormatter
import unnamed.ErrorMessage
import unnamed.LoadedRoute
import unnamed.PlanRouteError
import unnamed.PreferenceSettings as MeasurementPreferences
import unnamed.ErrorText
import unnamed.IntResource
import unnamed.RouteAvoidance
import unnamed.RouteDraft
import unnamed.RoutePlannerHost
import unnamed.RoutePlannerState
import unnamed.RoutePlannerViewModel
import unnamed.RouteSection
import unnamed.RouteSource
import unnamed.SearchCandidates
import unnamed.SearchTarget
import unnamed.SearchTargetPlace
import unnamed.SpeedProfile
import unnamed.elevationChartFromPoints
import unnamed.elevationChartFromProfile

/**
 * The collectors started in init run in the passed scope, so the published state stops changing
 * once that scope is cancelled.
 */
class PlanRouteBottomSheetRouteDetailsViewModel(
    private val routePlanner: RoutePlannerHost,
    private val distanceFormatter: DistanceFormatter,
    routingErrorMessagesFlow: Flow<PlanRouteError?>,
    private val measurementPreferences: MeasurementPreferences,
    scope: CoroutineScope
) {

    /**
     * Starts from the default state, so each section keeps its default values until its collector
     * first emits.
     */
    private val _uiState = MutableStateFlow(PlanRouteBottomSheetRouteDetailsUiState())
    val uiState: StateFlow<PlanRouteBottomSheetRouteDetailsUiState> = _uiState.asStateFlow()

    /**
     * Each collector writes one field through update, which retries its copy against the latest
     * value, so concurrent emissions from different collectors never undo each other's fields.
     */
    init {
        scope.launch {
            routeSelectionUiState.collect { state ->
                _uiState.update { it.copy(routeSelectionUiState = state) }
            }
        }
        scope.launch {
            routeDetailsUiState.collect { state ->
                _uiState.update { it.copy(routeDetailsUiState = state) }
            }
        }
        scope.launch {
            bottomButtonsUiState.collect { state ->
                _uiState.update { it.copy(bottomButtonsUiState = state) }
            }
        }
        scope.launch {
            // Errors are copied as they arrive; a null emission clears the shown message.
            routingErrorMessagesFlow.collect { error ->
                _uiState.update { it.copy(errorMessage = error) }
            }
        }
    }

    /**
     * The derived flows are getter properties without backing fields, so init can read them
     * although they are declared later, and each read builds a new combined flow. Compass mode
     * counts as selected when the navigation state equals SearchTargetPlace.
     */
    private val routeSelectionUiState: Flow<RouteSelectionUiState>
        get() = combine(
            routesDetails,
            showRouteSelectionControls,
            (routePlanner as RoutePlannerViewModel).navigationState,
            isCompassModeSelectionEnabled
        ) { routes, showControls, waypointSelectionState, compassModeEnabled ->
            RouteSelectionUiState(
                routeSelectionList = routes.toImmutableList(),
                isRouteSelectionVisible = showControls,
                isCompassModeSelected = waypointSelectionState == SearchTargetPlace,
                isCompassModeEnabled = compassModeEnabled
            )
        }.distinctUntilChanged()

    /** The profile's typical riding speed (m/s) for a route whose duration is not known: 15 km/h by bicycle, 50 km/h by motorcycle. */
    private val SpeedProfile.defaultSpeed: Double
        get() = when (this) {
            // The when has no else branch, so a new SpeedProfile entry must be given a speed here
            // before this compiles.
            SpeedProfile.BICYCLE -> 15 / 3.6
            SpeedProfile.MOTORCYCLE -> 50 / 3.6
        }

    /**
     * The branches are checked in order: the estimate mode wins over loading, and loading wins
     * over showing a route.
     */
    private val routeDetailsUiState: Flow<RouteDetailsUiState>
        get() {
            val planner = routePlanner as RoutePlannerViewModel
            return combine(
                planner.isGenerating,
                planner.navigationState,
                planner.getRoutes(),
                (routePlanner as RoutePlannerViewModel).routePlanState
            ) { requestingRoutes, waypointSelectionState, selectedRoute, request ->
                if (waypointSelectionState == SearchTargetPlace) {
                    // Only an estimated distance along the waypoints is known here
                    val points = (listOfNotNull(request.origin) + request.waypoints).map { Coordinate(it.latitude, it.longitude) }
                    // Straight-line lengths between consecutive points, origin first, are summed;
                    // for example, an origin and two waypoints give two segments whose lengths are
                    // added, and the formatted sum gets a leading tilde while the other fields
                    // keep their defaults.
                    val estimate = distanceFormatter.formatDistance(points.segments().totalDistance()).asText()
                    return@combine RouteDetailsUiState(distance = "~$estimate")
                }
                if (requestingRoutes) {
                    return@combine RouteDetailsUiState(isRouteLoading = true)
                }
                // With no selected route, the default empty state is shown.
                val draft = selectedRoute?.route ?: return@combine RouteDetailsUiState()
                val course = draft.routeCourse
                // The steps of every leg are flattened into one ordered list, which both the
                // fallback chart and the planned duration read.
                val sections = course.legs.flatMap { it.steps as List<RouteSection> }
                val climbs = draft.elevations?.climbs.orEmpty() as List<Climb>

                // The profile chart is used only when at least one smoothed height is non-zero; a
                // profile whose heights are all 0.0 yields null and falls through to the
                // section-based chart, just like a missing profile.
                val elevationChart = draft.elevations?.let { profile ->
                    if ((profile.smoothed as List<Double>).any { it != 0.0 }) {
                        elevationChartFromProfile(
                            profile.distances as List<Double>,
                            profile.smoothed as List<Double>,
                            climbs,
                            measurementPreferences
                        )
                    } else {
                        null
                    }
                } ?: run {
                    // Fall back to the section elevations when the profile is missing or flat
                    var distance = 0.0
                    // Each point pairs the distance covered so far with a height, and zip stops at
                    // the shorter list. For example, a section with three points and heights 10,
                    // 12, 15 over segments of 100 m and 80 m gives (0, 10) and (100, 12). The
                    // distance keeps running across sections, so the x axis stays continuous.
                    val points = ArrayList<Pair<Double, Double>>()
                    for (section in sections) {
                        val sectionPoints = section.points.map { Coordinate(it.latitude, it.longitude) }
                        for ((segment, elevation) in sectionPoints.segments().zip(section.surfaceHeights)) {
                            points.add(distance to elevation)
                            distance += GeoDistance.distanceBetween(segment.start, segment.end)
                        }
                    }
                    // Adds the last height at the full running distance, giving (180, 15) in the
                    // example above; with no sections the point list stays empty.
                    sections.lastOrNull()?.surfaceHeights?.lastOrNull()?.let { elevation ->
                        points.add(distance to elevation)
                    }
                    elevationChartFromPoints(points, measurementPreferences, climbs)
                }

                val durationMillis = draft.duration
                val routingProfile = draft.vehicle
                val defaultSpeed = routingProfile.defaultSpeed
                // A planned duration exists only when there is at least one section and every
                // section has a time; all sections' times are summed and read as milliseconds
                // below.
                val plannedDuration = if (sections.isNotEmpty() && sections.all { it.time != null }) {
                    sections.flatMap { it.time.orEmpty() }.sum()
                } else {
                    null
                }
                // Falls back first to the draft's own duration when it is positive, then to
                // distance divided by the profile's default speed, times 1000. For example, 30,000
                // by bicycle gives 30000 / 4.1667 = 7200, times 1000 = 7,200,000 ms, shown as 2h
                // 0m.
                val duration = plannedDuration
                    ?: durationMillis?.takeIf { it > 0L }
                    ?: (course.distance / routingProfile.defaultSpeed * 1000.0).toLong()
                // Hours are whole hours and minutes the remainder. For example, 5,430,000 ms gives
                // 1 hour and 90 % 60 = 30 minutes, so "1h 30m". Below one hour only minutes show,
                // and under a minute gives "0m". Locale.ENGLISH keeps the digits the same whatever
                // the device locale.
                val hours = duration / 3600000L
                val minutes = duration / 60000L % 60L
                val durationText = if (hours > 0L) {
                    String.format(Locale.ENGLISH, "%dh %dm", hours, minutes)
                } else {
                    String.format(Locale.ENGLISH, "%dm", minutes)
                }
                val distanceText = distanceFormatter.formatDistance(course.distance).asText()
                // Gain and loss stay null when the draft has none, leaving those fields unset.
                val ascent = draft.totalElevationGain?.let {
                    distanceFormatter.formatCurrentDistance(it).asText()
                }
                val descent = draft.totalElevationLoss?.let {
                    distanceFormatter.formatCurrentDistance(it).asText()
                }
                val activityType = request.activityType
                val restrictions = request.restrictions
                // Both lists are built from the same draft and the request's restrictions, so
                // chips and cards describe the same route.
                val chips = createChips(draft, activityType, restrictions)
                val cards = createCards(draft, restrictions)
                RouteDetailsUiState(
                    duration = durationText,
                    distance = distanceText,
                    elevationChartUiState = elevationChart,
                    totalElevationGain = ascent,
                    totalElevationLoss = descent,
                    routeDetailChips = chips,
                    routeDetailCards = cards
                )
            }.distinctUntilChanged()
        }

    private val bottomButtonsUiState: Flow<BottomButtonsUiState>
        get() {
            val planner = routePlanner as RoutePlannerViewModel
            // routePlanState is combined only so that a plan change re-runs the check; its value
            // is ignored. Both buttons are enabled only outside SearchTargetPlace mode, while
            // nothing is generating, with no routing error and a selected route. The boolean is
            // de-duplicated before mapping.
            return combine(
                planner.navigationState,
                planner.isGenerating,
                planner.errorFlow,
                planner.routePlanState,
                planner.getRoutes()
            ) { waypointSelectionState, requestingRoutes, routingError, _, selectedRoute ->
                waypointSelectionState != SearchTargetPlace && !requestingRoutes &&
                    routingError == null && selectedRoute != null
            }.distinctUntilChanged()
                .map { flag ->
                    BottomButtonsUiState(
                        isSaveButtonEnabled = flag,
                        isGoButtonEnabled = flag
                    )
                }
                .distinctUntilChanged()
        }

    /**
     * Only ratings and feature counts become cards. A rating shows its percentage with the rating
     * icon, and a feature count shows its count with the feature's name and icon; mapNotNull drops
     * road-type and restriction entries.
     */
    private fun createCards(
        routePlanDraft: RouteDraft,
        restrictions: Set<RouteAvoidance>
    ): ImmutableList<RouteDetailCardUiState> {
        return RoutePlanningUi.create(RoutePlanningUi.Type.CARDS, routePlanDraft, restrictions)
            .mapNotNull { chip ->
                when (chip) {
                    is RouteRating -> RouteDetailCardUiState("${chip.percentage}%", R.drawable.ic_route_rating, R.string.route_feature_rating)
                    is RouteFeatureCount -> {
                        val nameId = RouteFeatureExtKt.getNameId(chip.feature)
                        val iconId = RouteFeatureExtKt.getIconId(chip.feature)
                        RouteDetailCardUiState(chip.count.toString(), iconId, nameId)
                    }
                    is RoadTypePercentage -> null
                    is SelectedRestriction -> null
                }
            }
            .toImmutableList()
    }

    /**
     * Every entry from the chips list yields exactly one chip, typed as road rating, restriction
     * or activity type.
     */
    private fun createChips(
        routePlanDraft: RouteDraft,
        activityType: ActivityType,
        restrictions: Set<RouteAvoidance>
    ): ImmutableList<RouteDetailChipUiState> {
        val activityTypeChip = listOf(
            RouteDetailChipUiState(
                icon = ActivityType_DrawablesKt.getDefaultRouteImageId(activityType),
                type = RouteDetailsChipType.ActivityType
            )
        )

        val chips = RoutePlanningUi.create(RoutePlanningUi.Type.CHIPS, routePlanDraft, restrictions)
            .map { chip ->
                when (chip) {
                    is RoadTypePercentage -> {
                        // Each road type picks a name and icon pair, and the label carries the
                        // percentage as text, so 40 becomes "40%".
                        val (nameId, iconId) = when (chip.type) {
                            RoadTypePercentage.Type.CYCLE_LANES -> R.string.route_feature_cycle_lanes to R.drawable.ic_route_cycle_lanes
                            RoadTypePercentage.Type.HIGHWAYS -> R.string.route_feature_highways to R.drawable.ic_route_highways
                            RoadTypePercentage.Type.UNPAVED -> R.string.route_feature_unpaved to R.drawable.ic_route_unpaved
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
                            rating = chip.type,
                            icon = R.drawable.ic_route_rating,
                            type = RouteDetailsChipType.RoadRating
                        )
                    }
                    is RouteFeatureCount -> {
                        RouteDetailChipUiState(
                            label = IntResource(RouteFeatureExtKt.getNameWithCountId(chip.feature), chip.count),
                            icon = RouteFeatureExtKt.getIconId(chip.feature),
                            type = RouteDetailsChipType.RouteRestriction
                        )
                    }
                    is SelectedRestriction -> {
                        RouteDetailChipUiState(
                            label = IntResource(RouteRestrictionExtKt.getNameId(chip.restriction)),
                            icon = RouteRestrictionExtKt.getIconId(chip.restriction),
                            type = RouteDetailsChipType.RouteRestriction
                        )
                    }
                }
            }
        // The activity chip is appended after the others, so it is always last.
        return (chips + activityTypeChip).toImmutableList()
    }

    @Suppress("UNCHECKED_CAST")
    private val routesDetails: Flow<List<Pair<Boolean, ErrorMessage>>>
        get() {
            // The seven-flow combine passes its latest values as an array in the order the flows
            // are listed, so each index cast must match that position; reordering the flows
            // without the casts throws ClassCastException at runtime.
            val planner = routePlanner as RoutePlannerViewModel
            return combine(
                planner.routePlanState,
                planner.isAvailable,
                planner.navigationState,
                planner.isGenerating,
                planner.getRoutes(),
                planner.waypointsFlow,
                planner.errorFlow
            ) { values ->
                RoutePlannerState(
                    values[0] as SearchCandidates,
                    values[1] as Boolean,
                    values[2] as SearchTarget,
                    values[3] as Boolean,
                    values[4] as LoadedRoute?,
                    values[5] as List<LoadedRoute>,
                    values[6] as Throwable?
                )
            }.map { snapshot ->
                when {
                    // Branches are tried in order: a non-editable snapshot shows no list. Loading
                    // or an error each show a single placeholder entry, flagged unless in
                    // SearchTargetPlace mode. Otherwise each route is flagged only if it equals
                    // the selected course.
                    !snapshot.isEditable -> emptyList()
                    snapshot.isRouteLoading -> listOf(
                        (snapshot.selection != SearchTargetPlace) to IntResource(R.string.route_selection_loading)
                    )
                    snapshot.error != null -> listOf(
                        (snapshot.selection != SearchTargetPlace) to IntResource(R.string.download_failed)
                    )
                    else -> (snapshot.courses as List<LoadedRoute>).mapIndexed { position, route ->
                        (route == snapshot.selectedCourse) to title(route, position)
                    }
                }
            }.distinctUntilChanged()
        }

    private val showRouteSelectionControls: Flow<Boolean>
        get() {
            val planner = routePlanner as RoutePlannerViewModel
            // The controls show only while the planner reports available and the request has a
            // destination.
            return planner.isAvailable.combine(planner.routePlanState) { visible, request ->
                visible && request.hasDestination
            }
        }

    /**
     * Compass mode can be chosen for any route type except a round trip.
     */
    private val isCompassModeSelectionEnabled: Flow<Boolean>
        get() = (routePlanner as RoutePlannerViewModel).routePlanState.map { it.routeType != RouteSource.RoundTrip }

    /**
     * Uses the category's name resource when the route has a category and a resource exists for
     * it. Otherwise it numbers the route by list position plus one, so position 0 is numbered 1.
     */
    private fun title(route: LoadedRoute, position: Int): ErrorMessage {
        // The build's plan has no per-activity overrides of the category names, so a route with a
        // category is always titled by it.
        val category = route.route.sourceInfo.category
        if (category != null) {
            val routeNameId = RouteCategory_StringsKt.getRouteNameId(category)
            if (routeNameId != null) {
                return routeNameId
            }
        }
        return IntResource(R.string.route_selection_route_number, position + 1)
    }
}
