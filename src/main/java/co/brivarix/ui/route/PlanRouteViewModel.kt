/*
 * Runs the route-planning screen. It builds one planning context from the factory, and every child
 * view model (search, bottom sheet, markers, tooltips, options, overview, auto route, waypoint
 * controls, GPX import and export, map) shares that context's planner. Their flows are merged into
 * the screen state, the overlay state and the dialog flags the UI observes. At construction the
 * navigation route picks one initial request or import. When an active ride is being edited, that
 * ride's route is first trimmed to the part still ahead. Starting a ride checks the distance to
 * the start and the devices needing firmware, then either updates the running ride or starts a new
 * one.
 */
package co.brivarix.ui.route

import android.net.Uri
import androidx.core.net.toUri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivarix.coordinate.Coordinate
import co.brivarix.ui.common.gpx.GpxExportViewModel
import co.brivarix.ui.common.gpx.GpxIndicatorViewModel
import co.brivarix.ui.map.MapEvent
import co.brivarix.ui.map.MapMarker
import co.brivarix.ui.map.RouteMapViewModel
import co.brivarix.ui.navigation.AppRoute
import co.brivarix.ui.route.options.PlanRouteOptionsViewModel
import co.brivarix.ui.route.viewmodels.GenerateDistanceOption
import co.brivarix.ui.route.viewmodels.PlanRouteAutoRouteViewModel
import co.brivarix.ui.route.viewmodels.PlanRouteBottomSheetViewModel
import co.brivarix.ui.route.viewmodels.PlanRouteFirstUseTooltipViewModel
import co.brivarix.ui.route.viewmodels.PlanRouteMarkerViewModel
import co.brivarix.ui.route.viewmodels.PlanRouteOverviewViewModel
import co.brivarix.ui.route.viewmodels.PlanRouteSearchViewModel
import co.brivarix.ui.route.viewmodels.data.MessageSaveState
import co.brivarix.ui.route.viewmodels.data.SearchFocus
import co.brivarix.ui.route.viewmodels.data.SelectedSearchResult
import co.brivarix.ui.route.waypointcontrols.WaypointControlsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import unnamed.ActivityType
import unnamed.TrackedEvent
import co.brivarix.analytics.Analytics
import unnamed.AnalyticsTracker
import unnamed.AppPreferences
import unnamed.Coordinate2
import co.brivarix.ui.rides.RideRepository
import unnamed.SearchTargetPlace as CompassMode
import unnamed.PreferenceSettings
import unnamed.Destination
import unnamed.DestinationRepository
import unnamed.DeviceCompatibility
import unnamed.DistanceFormatter
import co.brivarix.analytics.Analytics as EventLog
import unnamed.FeatureEntry
import unnamed.FirmwareUpdateCheck
import unnamed.FlowProvider
import unnamed.FramingState
import unnamed.RouteType as GpxContentType
import co.brivarix.ui.common.gpx.GpxExporter
import unnamed.Labelled
import unnamed.Address2
import unnamed.Waypoint4
import unnamed.GpxRouteImport2.GPX_ROUTE_IMPORT as GpxImportEvent
import unnamed.NavigationMode as GpxImportMode
import unnamed.GpxRouteImport.GPX_ROUTE_IMPORT as KomootImportEvent
import unnamed.MapMode
import unnamed.SpeedCameraSettings
import unnamed.Onboarding
import unnamed.Repository
import unnamed.RideStarter
import unnamed.Route2 as Route
import unnamed.RouteRequest
import unnamed.DestinationRequest
import unnamed.GeoRequest
import unnamed.SavedRouteRequest
import unnamed.PlanRequest
import unnamed.LocationRequest
import unnamed.RoutePlannerViewModel
import unnamed.LoadedRoute
import unnamed.Waypoint2
import unnamed.RoutePlannerErrorFormatter
import unnamed.RoutePreferences
import unnamed.MessageChannel
import unnamed.RoutePlannerFactory
import unnamed.SavedRouteState
import co.brivarix.analytics.Screen
import unnamed.SearchCandidates
import unnamed.SearchState
import unnamed.SessionSource
import androidx.lifecycle.SavedStateHandle
import unnamed.StateSource
import unnamed.AnalyticsEvent.StravaImport as StravaImportEvent
import unnamed.PlanRouteError
import unnamed.SubscriptionPurchaser
import unnamed.TripCache
import unnamed.CursorQueryHolder
import unnamed.AnalyticsEvent.PlanningOpenedWaypointEditor as WaypointEditorOpenedEvent
import unnamed.WaypointParser
import unnamed.nearestSegmentIndex
import unnamed.toPlainMap
import unnamed.totalAscent
import unnamed.Climb
import unnamed.ElevationList
import unnamed.ElevationSegment
import unnamed.LiveSpeedSegmentData
import unnamed.RideContext
import unnamed.RideSession
import unnamed.RoadTypeSegment
import unnamed.RouteCourse
import unnamed.RouteLegData
import unnamed.RouteSection
import unnamed.SpeedCameraData
import unnamed.SpeedLimitData
import unnamed.SurfaceTypeSegment
import unnamed.TrimmedRouteCourse
import unnamed.TunnelSegmentData
import co.brivarix.location.closestPointOn
import co.brivarix.location.toCoordinate
import co.brivarix.polyline.encodePolyline
import kotlin.math.max
import kotlin.time.Duration.Companion.seconds

class PlanRouteViewModel(
    route: AppRoute.PlanRoute,
    private val rideCoordinator: RideStarter,
    contentRenderer: PreferenceSettings,
    private val routePlannerErrorFormatter: RoutePlannerErrorFormatter,
    routeSource: RoutePlannerFactory,
    private val routePreferences: RoutePreferences,
    appPreferences: AppPreferences,
    private val distanceFormatter: DistanceFormatter,
    private val locationProvider: StateSource,
    private val routeRepository: MessageChannel,
    private val tripRepository: TripCache,
    rideRepository: RideRepository,
    private val destinationRepository: DestinationRepository,
    private val onboarding: Onboarding,
    private val isFirmwareUpdateRequired: FirmwareUpdateCheck,
    private val deviceCompatibility: DeviceCompatibility,
    private val authSession: SessionSource,
    private val segmentAnalytics: AnalyticsTracker,
    subscriptionPurchaser: SubscriptionPurchaser,
    searchState: SearchState,
    repository: Repository,
    activityStarter: GpxExporter,
    flowProvider: FlowProvider,
    mapOptions: SpeedCameraSettings,
    private val applicationScope: CoroutineScope,
    shareHandler: SavedStateHandle,
) : ViewModel() {
    companion object {
        /**
         * Shared by all instances and read once when each view model is built, in the
         * routePlanningContext initializer. Setting it later affects only view models created
         * afterwards; left null, each instance gets its own Main-dispatcher scope.
         */
        var scopeOverride: CoroutineScope? = null
    }

    /**
     * Re-entry guard for the public startRide. It is set before the firmware check is launched and
     * cleared when that coroutine finishes, whatever the outcome. It is a plain var, so the UI
     * sees it only through getCanStartRide.
     */
    private var _isStartingRide = false
    /**
     * Holds screen flags that are only changed through update { copy(...) }. Each show/hide and
     * acknowledge method below flips one field of this state.
     */
    internal val _uiState = MutableStateFlow(PlanRouteScreenUiState())
    private val uiState = _uiState.asStateFlow()
    /**
     * Copied from the navigation route at construction and never changed afterwards.
     */
    private val isEditingActiveRide = route.editActiveRide
    private val gpxUri = route.gpxUri?.toUri()
    private val stravaRouteId = route.stravaRouteId
    private val komootRouteId = route.komootRouteId

    /**
     * Owns the planner, route cache, framing and processing flag used throughout this class. Its
     * scopes are separate from viewModelScope, so onCleared cancels them explicitly.
     */
    private val routePlanningContext = routeSource.create(scopeOverride ?: CoroutineScope(Dispatchers.Main))

    /**
     * Decides whether getStateFlow reports WaypointControls and whether back presses are consumed.
     * The init collector resets it whenever the processing flag emits.
     */
    private val _isWaypointControlsVisible = MutableStateFlow(false)
    /**
     * Reset to false by an init collector on every activity-type change, so a dismissed warning
     * can appear again for a newly chosen type.
     */
    private val _motoNotSupportedWarningDismissed = MutableStateFlow(false)
    /**
     * Taken once from the ride coordinator, and only when the route asks to edit the active ride.
     * It is the input to applyEditedRide.
     */
    private val editedRide = if (route.editActiveRide) rideCoordinator.state?.session else null
    private val _showNavigateToStartDialog = MutableStateFlow(false)
    private val showNavigateToStartDialog = _showNavigateToStartDialog.asStateFlow()
    /**
     * A null value keeps the firmware dialog hidden. The public startRide sets it to the non-empty
     * device set returned by the firmware check.
     */
    private val _firmwareUpdateRequiredDevices = MutableStateFlow<Set<String>?>(null)
    private val firmwareUpdateRequiredDevices = _firmwareUpdateRequiredDevices.asStateFlow()

    /**
     * Must stay declared before bottomSheetViewModel. Properties initialize in declaration order,
     * and getStateFlow, called while building the bottom sheet, reads
     * searchViewModel.isSearchActiveFlow.
     */
    private val searchViewModel: PlanRouteSearchViewModel = PlanRouteSearchViewModel(
        getRoutePlanner(),
        searchState,
        locationProvider,
        distanceFormatter,
        destinationRepository,
        onboarding,
        viewModelScope
    )

    /**
     * Receives a separate getStateFlow() and getErrorsFlow() instance. Each call builds a new
     * combined flow, so this view model's subscription is independent of other callers.
     */
    private val bottomSheetViewModel: PlanRouteBottomSheetViewModel = PlanRouteBottomSheetViewModel(
        getRoutePlanner(),
        distanceFormatter,
        getStateFlow(),
        getErrorsFlow(),
        contentRenderer,
        viewModelScope
    )

    /**
     * Its selected-marker and dragging state is used by the map, the tooltips, the waypoint
     * controls and getCanStartRide.
     */
    private val markerViewModel: PlanRouteMarkerViewModel = PlanRouteMarkerViewModel(
        getRoutePlanner(),
        locationProvider
    )

    /**
     * The ride-count flow emits only when the number of stored rides changes, not on every change
     * to the list.
     */
    private val firstUseTooltipViewModel: PlanRouteFirstUseTooltipViewModel =
        PlanRouteFirstUseTooltipViewModel(
            getRoutePlanner(),
            onboarding,
            getStateFlow(),
            rideRepository.rides.map { it.size }.distinctUntilChanged(),
            markerViewModel.isWaypointMarkerSelectedFlow(),
            viewModelScope
        )

    /**
     * Receives isEditingActiveRide, so the options view model can behave differently while an
     * active ride is being edited.
     */
    private val optionsViewModel = PlanRouteOptionsViewModel(
        getRoutePlanner(),
        repository,
        deviceCompatibility,
        flowProvider,
        appPreferences,
        authSession,
        isEditingActiveRide
    )

    private val overviewViewModel = PlanRouteOverviewViewModel(
        getRoutePlanner(),
        locationProvider
    )

    private val autoRouteViewModel = PlanRouteAutoRouteViewModel(
        viewModelScope,
        getRoutePlanner(),
        getStateFlow(),
        distanceFormatter,
        routePreferences,
        contentRenderer,
        appPreferences,
        subscriptionPurchaser,
        authSession,
        flowProvider
    )

    /**
     * Shares markerViewModel so that waypoint edits and marker selection refer to the same
     * selection.
     */
    private val waypointControlsViewModel = WaypointControlsViewModel(
        getRoutePlanner(),
        locationProvider,
        onboarding,
        markerViewModel
    )

    /**
     * Turns the screen state into the import indicator's states and emits only when the indicator
     * state changes.
     */
    private val gpxImportViewModel = PlanRouteImportGpxViewModel(
        routePlanningContext,
        getStateFlow().map {
            when (it) {
                State.Importing -> GpxIndicatorViewModel.State.Processing
                State.ImportCompleted -> GpxIndicatorViewModel.State.ProcessingCompleted
                else -> GpxIndicatorViewModel.State.NotProcessing
            }
        }.distinctUntilChanged(),
        routePlannerErrorFormatter
    )

    private val gpxExportViewModel = GpxExportViewModel(
        activityStarter,
        viewModelScope,
        shareHandler
    )

    /**
     * combine accepts at most five typed flows, so the ten inputs are grouped into pairs and a
     * triple and unpacked in the lambda in the same order. WhileSubscribed(5_000) keeps the
     * upstream collectors running for five seconds after the last subscriber leaves. Until a first
     * emission, subscribers see the default PlanRouteOverlayUiState.
     */
    private val overlayUiState: StateFlow<PlanRouteOverlayUiState> =
        combine(
            combine(routePlanningContext.isProcessing, getStateFlow(), ::Pair),
            overviewViewModel.uiState,
            combine(autoRouteViewModel.isVisible(), isMotoNotSupportedWarningVisibleFlow(), ::Pair),
            combine(
                isWaypointControlsLoadingVisibleFlow(),
                waypointControlsViewModel.isAddStopEnabledFlow,
                getErrorsFlow(),
                ::Triple
            ),
            combine(gpxExportViewModel.isProcessingFlow(), gpxExportViewModel.onGpxFileSaved, ::Pair),
        ) { (isImporting, state), overviewState, (isAutoRouteVisible, isMotoWarningVisible),
            (isLoadingVisible, isAddStopEnabled, errors), (isExporting, savedFile) ->
            PlanRouteOverlayUiState(
                isImporting,
                state,
                overviewState,
                isAutoRouteVisible,
                isMotoWarningVisible,
                isLoadingVisible,
                isAddStopEnabled,
                errors,
                isExporting,
                savedFile
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            PlanRouteOverlayUiState()
        )

    /**
     * Set by processGpxImport when reading a file's route types throws. It is exposed as mutable
     * so the UI can clear it after showing the error.
     */
    private val gpxFileParseError = MutableStateFlow<PlanRouteError?>(null)

    /**
     * Hidden, or Visible with the detected content types and the action that confirmGpxImport will
     * run.
     */
    private val _gpxImportDialogState = MutableStateFlow<GpxImportDialogState>(GpxImportDialogState.Hidden)
    private val gpxImportDialogState = _gpxImportDialogState.asStateFlow()

    // Latest planner result together with the alternatives shown on the map
    private val mapRoute = combine(
        getRoutePlanner().routePlanState.map { it.activityType }.distinctUntilChanged(),
        getRoutePlanner().routePlanState,
        getRoutePlanner().routeResults,
        getRoutePlanner().routePlanState
            .flatMapLatest { getRoutePlanner().waypointsFlow }
            .distinctUntilChanged(),
    ) { _, _, resultState, alternatives ->
        resultState?.let { it to alternatives }
    }
        .filterNotNull()
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * The map shows a course only while the planner result is a LoadedRoute. Any other result
     * yields a null course, and the feedback markers and progress inputs are fixed empty or null.
     */
    private val mapViewModel = RouteMapViewModel(
        viewModelScope,
        mapOptions,
        feedbackMarkers = flowOf(emptyList()),
        start = getRoutePlanner().routePlanState.map { it.origin },
        waypoints = getRoutePlanner().routePlanState.map { it.waypoints },
        progress = flowOf(null),
        mode = MapMode.ROUTE_PLANNING,
        course = mapRoute.map { (result, _) -> (result as? LoadedRoute)?.route?.routeCourse },
        selectedMarker = markerViewModel.getSelectedMarkerFlow(),
    )

    /**
     * Declared after the child view models, so applyEditedRide runs once they and the planning
     * context exist. It is null when no ride is being edited, when the ride has no context, or
     * when no position is known.
     */
    private val initialRoute: Route? = editedRide?.let { applyEditedRide(it) }

    /**
     * True if any one of the eight inputs is non-null. That includes a trimmed edited ride, and it
     * suppresses the resume-planning offer below.
     */
    private val hasInitialInput = listOfNotNull(
        route.routeId,
        route.destinationId,
        route.geoCoordinate,
        route.plainText,
        gpxUri,
        stravaRouteId,
        komootRouteId,
        initialRoute,
    ).isNotEmpty()

    /**
     * Evaluated once at construction. Resuming is offered only for a cached route (the cache keeps
     * no time to expire it by), and only when no navigation input already names what to plan.
     */
    private val showResumePlanningDialog =
        routePlanningContext.routeCache.cachedRoute.flow.value != null &&
            !hasInitialInput

    /**
     * The when takes the first non-null input in this order: edited ride, saved route id,
     * destination id, geo coordinate, plain text. For example, a route carrying both a routeId and
     * plainText produces only a PlanRequest. With none of them, loadInitialRoute receives null.
     */
    init {
        val routeId = route.routeId
        val destinationId = route.destinationId
        val geoCoordinate = route.geoCoordinate
        val plainText = route.plainText
        loadInitialRoute(
            when {
                initialRoute != null -> SavedRouteRequest(initialRoute)
                routeId != null -> PlanRequest(routeId)
                destinationId != null -> DestinationRequest(destinationId)
                geoCoordinate != null -> GeoRequest(geoCoordinate)
                plainText != null -> LocationRequest(plainText)
                else -> null
            }
        )
        // Runs after the request is set, so a GPX, Strava or Komoot import can raise its
        // confirmation dialog over whatever was loaded.
        processInitialImports()
        // These collectors live as long as viewModelScope and keep derived UI flags in step with
        // planner events.
        viewModelScope.launch {
            launch {
                // Any unresolved plain-text query marks the initial route as unavailable. Nothing
                // in this class clears that flag again.
                routePlanningContext.unresolvedQueries.collect { onInitialRouteUnavailable() }
            }
            launch { collectSearchResults() }
            launch { collectRouteOptions() }
            launch {
                // A new non-null error closes the error callout, so the user sees the collapsed
                // error first.
                getRoutePlanner().errorFlow.collect { error ->
                    if (error != null) _uiState.update { it.copy(showErrorCallout = false) }
                }
            }
            launch {
                getRoutePlanner().routePlanState.map { it.activityType }.distinctUntilChanged().collect { _motoNotSupportedWarningDismissed.value = false }
            }
            // Hides the waypoint controls on every emission of the processing flag, both when
            // processing starts and when it ends.
            launch {
                routePlanningContext.isProcessing.collect { hideWaypointControls() }
            }
            launch {
                // Any change to the plan state hides the failed-to-match explanation, since that
                // explanation refers to the previous plan.
                getRoutePlanner().routePlanState.collect {
                    _uiState.update { state -> state.copy(showFailedToMatchWarningDescription = false) }
                }
            }
        }
        // Records the plan-journey screen view once per view model instance.
        Analytics.trackScreen(Screen.PLAN_JOURNEY)
    }

    // The active ride's route trimmed to the part still ahead of the rider, which the edit starts from
    private fun applyEditedRide(editedRide: RideSession): Route? {
        val controller = editedRide
        // Without a current ride context, result stays null and no edited route is offered.
        val session: RideContext? = controller.currentRideContext()
        var result: Route? = null
        if (session != null) {
            val route = session.route
            // Uses the last known device location when there is one. Otherwise the route's own
            // start is used.
            var position: Coordinate? = controller.locationProvider.lastLocation()?.toCoordinate()
            result = route
            // The leg the rider is on: the first whose points reach past those already passed
            // (the ride's progress); without progress the first leg, past the end the last.
            val passed = session.progress.value?.droppedCoordinateCount ?: 0
            var legPoints = 0
            val legs = route.routeCourse?.legs.orEmpty()
            // Worked example: legs with 10 and 8 step points and passed = 12. The running totals
            // are 10 (12 < 10 fails) and 18 (12 < 18 holds), so index = 1. With passed = 20
            // nothing matches and lastIndex 1 is used. With no legs the index is -1. The predicate
            // keeps summing only until the first match.
            val index = legs.indexOfFirst { legPoints += it.stepPoints.size; passed < legPoints }.takeIf { it >= 0 } ?: legs.lastIndex
            if (position == null) {
                position = route.start?.let { Coordinate(it.latitude, it.longitude) }
            }
            // With no position at all, the edit starts from nothing. When there are no waypoints,
            // result stays the untrimmed route.
            if (position == null) {
                result = null
            } else if (route.waypoints.isNotEmpty()) {
                val distance = route.distance
                val geometry = route.routeCourse
                val waypoints = route.waypoints
                // Clamps the leg index into the waypoint range. For example, -1 with three
                // waypoints gives 0, and 5 gives 2. Leg i is treated as leading to waypoint i.
                val waypointIndex = index.coerceIn(0, waypoints.size - 1)

                // Without a course there is nothing to trim; newGeometry becomes null and the
                // original distance and duration are kept.
                val trimmed: TrimmedRouteCourse? = if (geometry == null) {
                    null
                } else {
                    val legs = geometry.legs
                    val passedLegs = legs.take(waypointIndex)
                    val remainingLegs = legs.drop(waypointIndex)
                    // When every leg lies behind, the course is kept as it is and only
                    // Route.countExtraSegments for the passed legs is counted as dropped.
                    if (remainingLegs.isEmpty()) {
                        TrimmedRouteCourse(geometry, Route.countExtraSegments(passedLegs))
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        val segments = remainingLegs.first().steps as List<RouteSection>
                        // Sections before the one nearest the rider count as passed. The nearest
                        // section becomes the first remaining one and may be cut further below.
                        val segmentIndex = nearestSegmentIndex(position, segments)
                        val passedSegments = segments.take(segmentIndex)
                        val remainingSegments = segments.drop(segmentIndex)
                        var segment: RouteSection? = remainingSegments.firstOrNull()
                        // Projecting onto a section needs at least two points, so shorter sections
                        // are kept untouched.
                        if (segment != null && segment.points.size >= 2) {
                            val points = segment.points.map { Coordinate(it.latitude, it.longitude) }
                            val nearest = position.closestPointOn(points)
                            if (nearest != null) {
                                val pointIndex = nearest.index
                                // A nearest point at index 0 means nothing inside the section is
                                // behind the rider, so the section is left as it is.
                                if (pointIndex > 0) {
                                    // Worked example: points p0 to p5 with pointIndex 2 give
                                    // [projected point, p3, p4, p5]. That is four points, matching
                                    // the four entries the per-point lists keep after dropping
                                    // two.
                                    val polyline =
                                        (listOf(nearest.value.first) + points.subList(pointIndex + 1, points.size)).encodePolyline()
                                    // Per-point data is shifted by pointIndex so that index 0
                                    // lines up with the new first point. An empty height list is
                                    // kept empty rather than dropped.
                                    val distances =
                                        if (segment.surfaceHeights.isNotEmpty()) segment.surfaceHeights.drop(pointIndex)
                                        else segment.surfaceHeights
                                    // Per-point times are cut the same way; a section without
                                    // times stays null.
                                    val durations = segment.time?.drop(pointIndex)
                                    @Suppress("UNCHECKED_CAST")
                                    var speedLimits = segment.speedLimits as List<SpeedLimitData>
                                    if (speedLimits.isNotEmpty()) {
                                        // The last limit that starts at or before the cut still
                                        // applies at the new first point, so it is moved to index
                                        // 0. Example: limits at 0 (50) and 4 (80) with pointIndex
                                        // 2 become (0, 50) and (2, 80).
                                        val current = speedLimits.lastOrNull { it.geometryIndex <= pointIndex }
                                        val shifted = speedLimits
                                            .filter { it.geometryIndex > pointIndex }
                                            .map { SpeedLimitData(it.geometryIndex - pointIndex, it.speedLimit) }
                                        speedLimits = listOfNotNull(current?.let { SpeedLimitData(0, it.speedLimit) }) + shifted
                                    }
                                    // Camera markers before the cut are dropped, not clamped,
                                    // because a camera index names a single point rather than a
                                    // span.
                                    @Suppress("UNCHECKED_CAST")
                                    val tolls = (segment.speedCameras as List<SpeedCameraData>)
                                        .filter { it.geometryIndex >= pointIndex }
                                        .map { SpeedCameraData(it.type, it.geometryIndex - pointIndex, it.isPermittedForNavigation) }
                                    @Suppress("UNCHECKED_CAST")
                                    val surfaces = (segment.roadTypes as List<RoadTypeSegment>).mapNotNull {
                                        if (it.endGeometryIndex < pointIndex) null
                                        else it.copy(startGeometryIndex = max(it.startGeometryIndex - pointIndex, 0), endGeometryIndex = it.endGeometryIndex - pointIndex)
                                    }
                                    @Suppress("UNCHECKED_CAST")
                                    val traffic = (segment.surfaceTypes as List<SurfaceTypeSegment>).mapNotNull {
                                        if (it.endGeometryIndex < pointIndex) null
                                        else it.copy(startGeometryIndex = max(it.startGeometryIndex - pointIndex, 0), endGeometryIndex = it.endGeometryIndex - pointIndex)
                                    }
                                    @Suppress("UNCHECKED_CAST")
                                    val tunnels = (segment.tunnels as List<TunnelSegmentData>).mapNotNull {
                                        if (it.endGeometryIndex < pointIndex) null
                                        else TunnelSegmentData(max(it.startGeometryIndex - pointIndex, 0), it.endGeometryIndex - pointIndex)
                                    }
                                    @Suppress("UNCHECKED_CAST")
                                    val steps = (segment.liveSpeedSegments as List<LiveSpeedSegmentData>).mapNotNull {
                                        if (it.endGeometryIndex < pointIndex) null
                                        else LiveSpeedSegmentData(
                                            max(it.startGeometryIndex - pointIndex, 0),
                                            it.endGeometryIndex - pointIndex,
                                            it.liveSpeed,
                                            it.isClosed
                                        )
                                    }
                                    // Rebuilds the section from the trimmed polyline and per-point
                                    // data. Every other field is copied from the original section.
                                    segment = RouteSection(
                                        polyline,
                                        null,
                                        segment.ratings,
                                        emptyList(),
                                        distances,
                                        segment.osrmNodeId,
                                        segment.name,
                                        segment.ref,
                                        durations,
                                        speedLimits,
                                        tolls,
                                        surfaces,
                                        traffic,
                                        tunnels,
                                        steps,
                                        segment.ferry,
                                        segment.dismount,
                                        segment.toll,
                                        segment.failedToMatch
                                    )
                                }
                            }
                        }
                        // The cut section, when there is one, replaces the first remaining
                        // section, and the sections after it are kept as they are.
                        val newSegments =
                            if (segment == null) remainingSegments
                            else listOf(segment) + remainingSegments.drop(1)
                        val leg = RouteLegData(newSegments)
                        // Points lost inside the cut section: the original first section's point
                        // count minus the rebuilt one's, never below 0. In the p0 to p5 example, 6
                        // minus 4 gives 2.
                        val droppedPoints =
                            if (segment == null) 0
                            else (remainingSegments.first().points.size - segment.points.size).coerceAtLeast(0)
                        val skippedPoints = Route.countExtraSegments(passedLegs)
                        // Each passed section counts its point count minus one. For example,
                        // passed sections of 5 and 3 points add 4 + 2 = 6.
                        val passedPoints = passedSegments.sumOf { it.points.size - 1 }
                        // The new course is the trimmed leg followed by the legs after it. The
                        // dropped count adds the passed legs, the passed sections and the points
                        // cut inside the first section.
                        TrimmedRouteCourse(
                            RouteCourse(listOf(leg) + remainingLegs.drop(1)),
                            skippedPoints + passedPoints + droppedPoints
                        )
                    }
                }
                val newGeometry = trimmed?.course

                var elevation: ElevationList? = route.elevations
                if (elevation != null) {
                    // The dropped coordinate count is used directly as the number of leading
                    // elevation samples to remove. It is 0 when there was no course to trim.
                    val skipped = trimmed?.droppedCoordinateCount ?: 0
                    @Suppress("UNCHECKED_CAST")
                    val elevationDistances = elevation.distances as List<Double>
                    if (skipped > 0) {
                        // If the cut reaches or passes the end of the samples, an empty elevation
                        // list is used instead of slicing.
                        if (skipped >= elevationDistances.size) {
                            elevation = ElevationList(emptyList<Double>(), emptyList<Double>(), emptyList<Any>(), emptyList<Any>())
                        } else {
                            // Distances are rebased so the first kept sample sits at 0. Example:
                            // [0, 100, 250, 400] with skipped = 2 gives [0, 150].
                            val offset = elevationDistances[skipped]
                            val distances = elevationDistances
                                .subList(skipped, elevationDistances.size)
                                .map { it - offset }
                            val elevations = elevation.smoothed.subList(skipped, elevation.smoothed.size)
                            // Grade segments and climbs follow the same rule as the route ranges.
                            // Those ending before the cut are dropped, and the rest are shifted
                            // with the start clamped to 0.
                            @Suppress("UNCHECKED_CAST")
                            val markers = (elevation.segments as List<ElevationSegment>)
                                .filter { it.endIndex >= skipped }
                                .map { it.copy(max(it.startIndex - skipped, 0), it.endIndex - skipped, it.grade) }
                            @Suppress("UNCHECKED_CAST")
                            val climbs = (elevation.climbs as List<Climb>)
                                .filter { it.endIndex >= skipped }
                                .map { Climb.copy(it, max(it.startIndex - skipped, 0), it.endIndex - skipped, 4) }
                            elevation = ElevationList(distances, elevations, markers, climbs)
                        }
                    }
                }

                // The rider's position becomes the new origin, with no address attached.
                val start = Waypoint2(position.latitude, position.longitude, null)
                // Waypoints already reached are removed; the waypoint at waypointIndex and all
                // later ones are kept.
                val remainingWaypoints = waypoints.drop(waypointIndex)

                val newDistance = if (newGeometry != null) newGeometry.distance else distance
                var duration = route.duration
                // If any section lacks per-point times, the original duration is scaled by the
                // distance ratio. Example: 3600 over 20000 with a new distance of 5000 gives 900.
                // If every section has times, their sum is used. Without a new course the original
                // duration stands.
                if (newGeometry != null) {
                    @Suppress("UNCHECKED_CAST")
                    val segments = newGeometry.legs.flatMap { it.steps as List<RouteSection> }
                    if (segments.any { it.time.isNullOrEmpty() }) {
                        if (duration != null && distance != null && distance > 0.0 && newGeometry.distance > 0.0) {
                            duration = (newGeometry.distance / distance * duration.toDouble()).toLong()
                        }
                    } else {
                        duration = segments.sumOf { it.time!!.sum() }
                    }
                }
                @Suppress("UNCHECKED_CAST")
                val samples = elevation?.smoothed as List<Double>?
                val ascent = if (samples != null) totalAscent(samples) else route.totalElevationGain
                val descent = if (samples != null) {
                    samples.zipWithNext { previous, next -> max(0.0, previous - next) }.sum()
                } else {
                    route.totalElevationLoss
                }
                // Every field but the start, waypoints, course, distance, duration, elevations,
                // ascent and descent is kept (mask bits 1, 2, 8, 512, 2048, 2^26, 2^27).
                result = Route.`copy$default`(
                    route, null, null, start, remainingWaypoints, null, newGeometry, null,
                    newDistance, duration, elevation, ascent, descent, null, null, 201329163
                )
            }
        }
        // Returns null without a context or position, the unchanged route when it has no
        // waypoints, and otherwise the trimmed copy.
        return result
    }

    /**
     * Builds the route under an id from routeRepository.getId2() and hands it to setCallback. If
     * the context builds no route, it returns null without touching the repository.
     */
    private fun createAndSaveRoute(name: String? = null, isSaved: Boolean = false): Route? {
        val route = routePlanningContext.createRoute(routeRepository.getId2(), name, isSaved) ?: return null
        routeRepository.setCallback(route)
        return route
    }

    /**
     * Edits from search results are ignored while the planner reports itself disabled.
     */
    private fun isEditable(): Boolean = getRoutePlanner().isEnabled()

    /**
     * The warning shows only on the route overview, only for an activity type the device check
     * rejects, and only until dismissed. The dismissal is reset whenever the type changes.
     */
    private fun isMotoNotSupportedWarningVisibleFlow(): Flow<Boolean> =
        combine(
            deviceCompatibility.isSupported(getRoutePlanner().routePlanState.map { it.activityType }),
            getStateFlow(),
            _motoNotSupportedWarningDismissed,
        ) { isSupported, state, isDismissed ->
            !isSupported && state == State.RouteOverview && !isDismissed
        }.distinctUntilChanged()

    /**
     * Shows the loading indicator only while the controls are open, a route is still being
     * generated, and at least one waypoint exists.
     */
    private fun isWaypointControlsLoadingVisibleFlow(): Flow<Boolean> =
        combine(
            isWaypointControlsVisibleFlow(),
            getRoutePlanner().isGenerating.map { !it },
            getRoutePlanner().routePlanState.map { it.waypoints.isNotEmpty() },
        ) { visible, loaded, anyWaypoints ->
            visible && !loaded && anyWaypoints
        }.distinctUntilChanged()

    private fun isWaypointControlsVisibleFlow(): Flow<Boolean> =
        getStateFlow().map { it == State.WaypointControls }.distinctUntilChanged()

    /**
     * Used by failed initial requests, failed GPX parsing, unresolved queries and a declined
     * import dialog alike.
     */
    private fun onInitialRouteUnavailable() {
        _uiState.update { it.copy(isInitialRouteUnavailable = true) }
    }

    /**
     * Runs before every import so the imported route starts from an empty planner with no selected
     * marker and no framing.
     */
    private fun prepareForImport() {
        hideWaypointControls()
        clear()
    }

    /**
     * A GPX file first has its route types read by processGpxImport. Strava and Komoot ids go
     * straight to the confirmation dialog with the ROUTE content type.
     */
    private fun processInitialImports() {
        gpxUri?.let { processGpxImport(it) }
        stravaRouteId?.let {
            showGpxImportDialog(setOf(GpxContentType.ROUTE), GpxImportAction.StravaRoute(it))
        }
        komootRouteId?.let {
            showGpxImportDialog(setOf(GpxContentType.ROUTE), GpxImportAction.KomootRoute(it))
        }
    }

    private fun startRide(onSuccess: () -> Unit) {
        // Prefers the route already saved by the context and bumps its last-used entry. Otherwise
        // it creates one, and if creation fails it returns before onSuccess.
        var route = routePlanningContext.savedRoute()
        if (route != null) {
            tripRepository.updateLastUsed(route.id)
        } else {
            route = createAndSaveRoute() ?: return
        }
        // Once a ride is started from it, the plan no longer needs to be offered for resuming.
        routePlanningContext.routeCache.clear()
        if (isEditingActiveRide) {
            val controller = rideCoordinator.state?.session
            if (controller != null) {
                val session = controller.currentRideContext()
                // Confirming an unchanged route behaves like backing out of the edit.
                if (session == null || route.id != session.route.id) {
                    // A changed route either replaces the running session's route, or, when no
                    // session exists yet, gets a fresh session. That session is started and fed
                    // the ride's fixes only if the ride has already started.
                    if (session == null) {
                        val factory = controller.rideRepository
                        // A session is built around the chosen route and installed on the ride,
                        // together with a route controller created for that session.
                        val newSession = RideContext(
                            factory.routingApi,
                            controller.rideId,
                            authSession.currentUserId()!!,
                            route,
                            route,
                            route,
                            null
                        )
                        val handle = factory.createRouteController(newSession)
                        controller.activeRideState.value = newSession
                        controller.routeController = handle
                        // A ride that has not started yet gets its new session installed without
                        // starting it or feeding it any fixes.
                        if (controller.startedFlag.get()) {
                            newSession.start()
                            // The controller receives the tracker's non-null fixes, conflated so a
                            // slow consumer skips to the latest fix, and with repeats removed.
                            handle.schedule(controller.rideTracker.flowSource.filterNotNull().conflate().distinctUntilChanged())
                        }
                    }
                    // Runs for both a replaced and a newly created session, so the ride always
                    // ends up on the edited route.
                    controller.updateRoute(route)
                }
            }
        } else {
            val rideId = rideCoordinator.startRide(route, false)
            // Launched in the application scope so the recorded choice is not cancelled when this
            // view model is cleared after navigation.
            applicationScope.launch {
                routePlanningContext.recordChoice(rideId)
            }
        }
        // Also runs when editing is requested but the coordinator has no ride session.
        onSuccess()
    }

    fun acknowledgeActivityTypeSwitchNotification() {
        _uiState.update { it.copy(showActivityTypeSwitchNotification = false) }
    }

    fun acknowledgeLaunchGpxFileChooser() {
        _uiState.update { it.copy(launchGpxFileChooser = false) }
    }

    /**
     * Besides clearing the plan, it deselects any marker and drops the map framing, so the next
     * plan starts with the default view.
     */
    fun clear() {
        markerViewModel.deselectMarker()
        val routePlanningContext = routePlanningContext
        routePlanningContext.reset()
        routePlanningContext.routeFraming.setFraming(null)
    }

    fun clearCachedRoute() {
        routePlanningContext.routeCache.clear()
    }

    /**
     * Does nothing while the dialog is hidden. The dialog is hidden before the chosen import
     * starts.
     */
    fun confirmGpxImport() {
        val dialogState = _gpxImportDialogState.value
        if (dialogState is GpxImportDialogState.Visible) {
            _gpxImportDialogState.value = GpxImportDialogState.Hidden
            when (val importAction = dialogState.importAction) {
                is GpxImportAction.GpxFile -> importGpxFile(importAction.uri)
                is GpxImportAction.StravaRoute -> importStravaRoute(importAction.id)
                is GpxImportAction.KomootRoute -> importKomootRoute(importAction.id)
            }
        }
    }

    fun dismissFirmwareUpdateRequiredDialog() {
        _firmwareUpdateRequiredDevices.value = null
    }

    /**
     * Declining an import also marks the initial route as unavailable, since the screen was opened
     * for that import.
     */
    fun dismissGpxImportDialog() {
        _gpxImportDialogState.value = GpxImportDialogState.Hidden
        onInitialRouteUnavailable()
    }

    fun dismissMotoNotSupportedNotification() {
        _motoNotSupportedWarningDismissed.value = true
    }

    fun dismissNavigateToStartDialog() {
        _showNavigateToStartDialog.value = false
    }

    fun dismissUnpavedRouteNotification() {
        _uiState.update { it.copy(showUnpavedRouteWarning = false) }
    }

    fun getAutoRouteViewModel(): PlanRouteAutoRouteViewModel = autoRouteViewModel

    fun getBottomSheetViewModel(): PlanRouteBottomSheetViewModel = bottomSheetViewModel

    /**
     * False while there is no loaded result, a marker is being dragged, an import or other
     * processing is running, or a start is already in progress.
     */
    fun getCanStartRide(): Boolean =
        getRoutePlanner().routeResults.value is LoadedRoute &&
            !markerViewModel.isDraggingMarker() &&
            !routePlanningContext.isProcessing.value &&
            !_isStartingRide

    /**
     * errorFlow is resubscribed whenever the plan state or the activity-type id changes. Each
     * error is formatted for display, and null passes through as null.
     */
    fun getErrorsFlow(): Flow<PlanRouteError?> =
        combine(
            getRoutePlanner().routePlanState,
            getRoutePlanner().routePlanState.map { it.activityType }.distinctUntilChanged().map { it.id }.distinctUntilChanged(),
            ::Pair
        ).flatMapLatest {
            getRoutePlanner().errorFlow.map { error -> error?.let { routePlannerErrorFormatter.format(it) } }
        }.distinctUntilChanged()

    fun getFirmwareUpdateRequiredDevices(): StateFlow<Set<String>?> = firmwareUpdateRequiredDevices

    fun getFirstUseTooltipViewModel(): PlanRouteFirstUseTooltipViewModel = firstUseTooltipViewModel

    fun getGpxExportViewModel(): GpxExportViewModel = gpxExportViewModel

    fun getGpxFileParseError(): MutableStateFlow<PlanRouteError?> = gpxFileParseError

    fun getGpxImportDialogState(): StateFlow<GpxImportDialogState> = gpxImportDialogState

    /**
     * Returns the preference's current value; getGpxImportModeFlow follows its changes.
     */
    fun getGpxImportMode(): GpxImportMode = routePreferences.gpxImportMode.flow.value

    fun getGpxImportModeFlow(): Flow<GpxImportMode> = routePreferences.gpxImportMode.flow

    fun getGpxImportViewModel(): PlanRouteImportGpxViewModel = gpxImportViewModel

    fun getGpxUri(): Uri? = gpxUri

    fun getHasInitialInput(): Boolean = hasInitialInput

    fun getKomootRouteId(): Long? = komootRouteId

    fun getMapViewModel(): RouteMapViewModel = mapViewModel

    fun getMarkerViewModel(): PlanRouteMarkerViewModel = markerViewModel

    fun getOptionsViewModel(): PlanRouteOptionsViewModel = optionsViewModel

    fun getOverlayUiState(): StateFlow<PlanRouteOverlayUiState> = overlayUiState

    fun getOverviewViewModel(): PlanRouteOverviewViewModel = overviewViewModel

    fun getPlainTextImportErrors(): Flow<*> = routePlanningContext.unresolvedQueries

    fun getRouteFraming(): FramingState = routePlanningContext.routeFraming

    fun getRoutePlanner(): RoutePlannerViewModel = routePlanningContext.planner

    fun getSearchViewModel(): PlanRouteSearchViewModel = searchViewModel

    fun getShowNavigateToStartDialog(): StateFlow<Boolean> = showNavigateToStartDialog

    fun getShowResumePlanningDialog(): Boolean = showResumePlanningDialog

    /**
     * Priority runs Importing, then Search, then WaypointControls, then RouteOverview. The seven
     * planner flows are ignored in the lambda; they only trigger recomputation, and
     * distinctUntilChanged removes the repeats. Each call builds a new flow.
     */
    fun getStateFlow(): Flow<State> {
        val routePlanner = getRoutePlanner()
        return combine(
            searchViewModel.isSearchActiveFlow,
            _isWaypointControlsVisible,
            combine(
                routePlanner.routePlanState.map { it.activityType }.distinctUntilChanged(),
                routePlanner.isAvailable,
                routePlanner.routePlanState,
                routePlanner.isGenerating.map { !it },
                routePlanner.waypointsFlow,
                routePlanner.routeResults,
                routePlanner.errorFlow,
            ) { it.toList() },
            routePlanningContext.isProcessing,
        ) { isSearchActive, isWaypointControlsVisible, _, isProcessing ->
            when {
                isProcessing -> State.Importing
                isSearchActive -> State.Search
                isWaypointControlsVisible -> State.WaypointControls
                else -> State.RouteOverview
            }
        }.distinctUntilChanged()
    }

    fun getStravaRouteId(): Long? = stravaRouteId

    fun getSuggestedName(): String = routePlanningContext.suggestedName ?: ""

    fun getUiState(): StateFlow<PlanRouteScreenUiState> = uiState

    fun getWaypointControlsViewModel(): WaypointControlsViewModel = waypointControlsViewModel

    fun hideCreateAccountDialog() {
        _uiState.update { it.copy(showCreateAccountDialog = false) }
    }

    fun hideEndRideToCreateAccountDialog() {
        _uiState.update { it.copy(showEndRideToCreateAccountDialog = false) }
    }

    fun hideSaveRouteDialog() {
        _uiState.update { it.copy(showSaveRouteDialog = false) }
    }

    fun hideWaypointControls() {
        _isWaypointControlsVisible.value = false
    }

    /**
     * Each import logs its own event, clears the planner and controls, and then asks the context
     * to import with an empty completion callback. The other two import methods follow the same
     * steps.
     */
    fun importGpxFile(uri: Uri) {
        EventLog.log(GpxImportEvent)
        prepareForImport()
        routePlanningContext.importGpx(CursorQueryHolder(uri)) {}
    }

    fun importKomootRoute(id: Long) {
        EventLog.log(KomootImportEvent)
        prepareForImport()
        routePlanningContext.importKomootRoute(id) {}
    }

    fun importStravaRoute(id: Long) {
        EventLog.log(StravaImportEvent)
        prepareForImport()
        routePlanningContext.importStravaRoute(id) {}
    }

    /**
     * Mirrors onBackPressed, so the UI can tell in advance whether a back press would be consumed.
     */
    fun isBackHandledFlow(): Flow<Boolean> =
        combine(
            searchViewModel.isSearchActiveFlow,
            _isWaypointControlsVisible
        ) { isSearchActive, isWaypointControlsVisible ->
            isSearchActive || isWaypointControlsVisible
        }.distinctUntilChanged()

    fun isEditingActiveRide(): Boolean = isEditingActiveRide

    fun isSearchVisibleFlow(): Flow<Boolean> =
        getStateFlow().map { it == State.Search }.distinctUntilChanged()

    fun launchGpxFileChooser() {
        _uiState.update { it.copy(launchGpxFileChooser = true) }
    }

    /**
     * The cached value is JSON with a "start" object and a "waypoints" entry. If the start is
     * missing or does not decode, or the waypoints do not decode, the plan is left unchanged.
     */
    fun loadCachedRoute() {
        val routePlanningContext = routePlanningContext
        val preferences = routePlanningContext.preferences
        val value = routePlanningContext.routeCache.cachedRoute.flow.value
        val cachedRoute: Pair<Waypoint2, List<Waypoint2>>? = if (value != null) {
            val map = Json.decodeFromString<JsonElement>(value).jsonObject.toPlainMap()
            val startValue = map["start"]
            if (startValue != null) {
                val start = (startValue as? Map<*, *>)?.let { WaypointParser.decodeWaypoint(it) }
                if (start != null) {
                    WaypointParser.decodeWaypoints(map["waypoints"])?.let { start to it }
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }
        if (cachedRoute != null) {
            // The cached origin and waypoints are applied with the activity type currently stored
            // in preferences, and the framing is reset to the default view.
            routePlanningContext.planner.setRouteState(
                routePlanningContext.planner.getRouteState().copy(
                    activityType = preferences.activityType.flow.value,
                    origin = cachedRoute.first,
                    waypoints = cachedRoute.second,
                )
            )
            routePlanningContext.routeFraming.setFraming(null)
        }
    }

    /**
     * A failed request marks the initial route as unavailable. A null request is passed on to the
     * context as it is.
     */
    fun loadInitialRoute(input: RouteRequest?) {
        routePlanningContext.setRouteRequest(input, {}, { onInitialRouteUnavailable() })
    }

    /**
     * The current origin becomes waypoint 0 and the last known location becomes the new origin.
     * Example: origin A with waypoints [B, C] becomes the user's location with [A, B, C]. Nothing
     * happens without a known location.
     */
    fun navigateToStart() {
        val routePlanner = getRoutePlanner()
        if (routePlanner.isEnabled()) {
            val coordinate: Coordinate2? = routePlanningContext.userPrefs.lastLocation()?.let { Waypoint2(it.latitude, it.longitude, null) }
            if (coordinate != null) {
                val start = routePlanner.getRouteState().origin!!
                routePlanner.insertWaypoint(start, routePlanner.getRouteState().origin?.address, 0)
                routePlanner.setOrigin(coordinate, true)
            }
        }
    }

    /**
     * Search is closed first, then the waypoint controls. It returns false when neither is open,
     * so the caller handles the back press itself.
     */
    fun onBackPressed(): Boolean {
        if (searchViewModel.isSearchActive) {
            searchViewModel.stopSearch()
            return true
        }
        if (_isWaypointControlsVisible.value) {
            hideWaypointControls()
            return true
        }
        return false
    }

    /**
     * The context's scope, its route job and the planner's scope are not tied to viewModelScope,
     * so they are cancelled here. Otherwise planning work would outlive the screen.
     */
    override fun onCleared() {
        super.onCleared()
        val routePlanningContext = routePlanningContext
        routePlanningContext.scope.cancel()
        routePlanningContext.routeJob?.cancel()
        routePlanningContext.planner.scope.cancel()
        searchViewModel.dispose()
        gpxExportViewModel.onCleared()
    }

    /**
     * A map click counts toward onboarding only while no marker is selected. Marker clicks and
     * moves always count.
     */
    fun onMapEvent(event: MapEvent) {
        when (event) {
            is MapEvent.MapClicked -> {
                if (markerViewModel.getSelectedMarker() == null) {
                    onboarding.mapClicked.set(true)
                }
                markerViewModel.onMapClicked(event.coordinate, event.metersPerPixel)
            }

            is MapEvent.MarkerClicked -> {
                markerViewModel.onMarkerClicked(event.marker)
                onboarding.markerClicked.set(true)
            }

            is MapEvent.MarkerButtonClicked -> {
                markerViewModel.onMarkerButtonClicked(event.marker)
            }

            is MapEvent.MarkerMoved -> {
                markerViewModel.onMarkerMoved(event)
                onboarding.markerMoved.set(true)
            }
        }
    }

    fun onSearchResultSelected(result: SelectedSearchResult) {
        if (!isEditable()) return

        val coordinate = result.coordinate
        val address = result.address
        // The waypoints are captured before the edit so the framing step below can tell whether
        // the selection changed them.
        val previousCandidates: SearchCandidates = getRoutePlanner().getRouteState()
        when (val searchFocus = result.searchFocus) {
            is SearchFocus.Start -> {
                val routePlanner = getRoutePlanner()
                if (routePlanner.isEnabled()) {
                    routePlanner.updateLastWaypoint(Waypoint2(coordinate, address))
                    if (address == null) {
                        routePlanner.resolveWaypointName(coordinate)
                    }
                }
                markerViewModel.setSelectedMarker(MapMarker.Start)
            }

            is SearchFocus.Via -> {
                val index = searchFocus.waypointIndex
                getRoutePlanner().updateWaypoint(index, coordinate, address)
                markerViewModel.setSelectedMarker(MapMarker.Waypoint(index))
            }

            is SearchFocus.End -> {
                // The end field sets the last planned stop when there is one and otherwise inserts
                // a first waypoint.
                if (getRoutePlanner().plannedStops().isEmpty()) {
                    val index = getRoutePlanner().insertWaypoint(coordinate, address, null)
                    markerViewModel.setSelectedMarker(index?.let { MapMarker.Waypoint(it) })
                } else {
                    val index = getRoutePlanner().plannedStops().size - 1
                    getRoutePlanner().updateWaypoint(index, coordinate, address)
                    markerViewModel.setSelectedMarker(MapMarker.Waypoint(index))
                }
            }

            is SearchFocus.AddStop -> {
                val routePlanner = getRoutePlanner()
                val index: Int? = if (!routePlanner.isEnabled()) {
                    null
                } else {
                    // The new stop goes in front of the last planned stop. Example: stops [A, B,
                    // C] have lastIndex 2, so X lands at index 2 and gives [A, B, X, C]. With no
                    // stops it goes to index 0.
                    val insertIndex =
                        if (routePlanner.plannedStops().isEmpty()) 0 else routePlanner.plannedStops().lastIndex
                    val candidates = routePlanner.getRouteState()
                    val waypoints = ArrayList(candidates.waypoints)
                    waypoints.add(insertIndex, Waypoint2(coordinate, address))
                    routePlanner.setRouteState(candidates.copy(waypoints = waypoints))
                    if (address == null) {
                        routePlanner.resolveWaypointName(coordinate)
                    }
                    insertIndex
                }
                markerViewModel.setSelectedMarker(index?.let { MapMarker.Waypoint(it) })
            }
        }
        val routeFraming = getRouteFraming()
        val currentCandidates = routeFraming.currentCandidates()
        // If the waypoints are unchanged, the default framing is applied unless the user has moved
        // the map. If they changed and a destination exists, the map is reframed unless compass
        // mode is active. Otherwise the framing is cleared.
        if (currentCandidates.hasSameWaypoints(previousCandidates)) {
            if (!routeFraming.isUserPositioned) {
                routeFraming.setFraming(routeFraming.defaultFraming())
            }
        } else if (currentCandidates.hasDestination && routeFraming.currentMode() !is CompassMode) {
            routeFraming.reframe(true)
        } else {
            routeFraming.setFraming(null)
        }

        // Saved as a new recent destination stamped with the current time. The address is kept
        // only when it is an Address2.
        if (result.saveToRecents) {
            val destination = Destination(
                destinationRepository.createDestinationId(),
                coordinate.latitude,
                coordinate.longitude,
                Clock.System.now().toEpochMilliseconds(),
                null,
                false,
                address as? Address2,
                null
            )
            destinationRepository.saveDestination(destination)
        }
    }

    /**
     * Reads the file's route types before showing the dialog. Any failure while reading is
     * formatted into gpxFileParseError and marks the initial route as unavailable. A null uri ends
     * the coroutine quietly.
     */
    fun processGpxImport(uri: Uri?) = viewModelScope.launch {
        try {
            if (uri == null) return@launch
            showGpxImportDialog(
                routePlanningContext.getRouteTypes(CursorQueryHolder(uri)),
                GpxImportAction.GpxFile(uri)
            )
        } catch (t: Throwable) {
            gpxFileParseError.value = gpxImportViewModel.formatGpxError(t)
            onInitialRouteUnavailable()
        }
    }

    fun recordGetPlusSource(source: FeatureEntry) {
        segmentAnalytics.trackPlusInfoScreen(source)
    }

    /**
     * Runs only when the planner is enabled and showing an error. The error is cleared first and
     * the route is then refreshed in the context's scope.
     */
    fun retry() {
        val routePlanner = getRoutePlanner()
        if (routePlanner.isEnabled() && routePlanner.errorFlow.value != null) {
            routePlanner.setError(null)
            routePlanningContext.scope.launch {
                routePlanner.refreshRoute()
            }
        }
    }

    /**
     * Cases: an origin alone becomes the only waypoint, and one waypoint without an origin becomes
     * the origin. Several waypoints without an origin are reversed. With an origin, waypoints [A,
     * B, D] and origin S become origin candidates.destination with waypoints [B, A, S]. An empty
     * plan is written back unchanged.
     */
    fun reverse() {
        markerViewModel.deselectMarker()
        val routePlanner = getRoutePlanner()
        if (!routePlanner.isEnabled()) return
        var candidates = routePlanner.getRouteState()
        val start = candidates.origin
        val waypoints = candidates.waypoints
        if (waypoints.isEmpty() && start != null) {
            candidates = candidates.copy(origin = null, waypoints = listOf(start))
        } else if (waypoints.size == 1 && start == null) {
            candidates = candidates.copy(origin = candidates.destination, waypoints = emptyList())
        } else if (waypoints.isNotEmpty()) {
            candidates = if (start == null) {
                candidates.copy(waypoints = waypoints.reversed())
            } else {
                candidates.copy(
                    origin = candidates.destination,
                    waypoints = waypoints.dropLast(1).reversed() + listOf(start)
                )
            }
        }
        routePlanner.setRouteState(candidates)
    }

    fun saveRoute(name: String?) {
        val route = createAndSaveRoute(name, true)!!
        // The confirmation shows the route's name if it is not blank, otherwise the name of the
        // last waypoint's address when that address is an Address2.
        _uiState.update { state ->
            val suggestedName = route.name?.takeIf { it.isNotBlank() }
                ?: ((route.waypoints.lastOrNull() as? Waypoint4)?.address as? Address2)?.name
            state.copy(saveMessageState = MessageSaveState.Show(suggestedName))
        }
        val userId = authSession.currentUserId()
        val isPlus = segmentAnalytics.planChecker.isPlusSubscribed()
        // listOfNotNull leaves out the user id and the generation fields when they are null, so
        // they are missing from the event rather than sent as null.
        segmentAnalytics.track(
            TrackedEvent(
                "Save Planned Route",
                listOfNotNull(
                    userId?.let { "userId" to it },
                    "isPlus" to isPlus,
                    "activityType" to route.activityType.id,
                    route.tripType?.let { "routeGenerateType" to it },
                    route.generateDistance?.let { "routeGenerateDistance" to it.toDouble() },
                    route.source?.let { "routeSource" to it },
                ).toMap()
            )
        )

        val routePlanningContext = routePlanningContext
        // Records the saved route together with the plan it came from, so later starts and shares
        // reuse it through savedRoute().
        routePlanningContext.lastSavedRoute =
            SavedRouteState(route, routePlanningContext.planner.getRouteState(), true)
        routePlanningContext.routeCache.clear()
        applicationScope.launch {
            routePlanningContext.recordChoice(null)
        }
        // The save confirmation hides itself after three seconds unless the view model is cleared
        // first.
        viewModelScope.launch {
            delay(3.seconds)
            _uiState.update { it.copy(saveMessageState = MessageSaveState.Hidden) }
        }
    }

    fun selectCompassMode() {
        markerViewModel.deselectMarker()
        getRoutePlanner().setNavigationState(CompassMode)
        onboarding.compassModeSelected.set(true)
    }

    fun selectRouteAtIndex(index: Int) {
        markerViewModel.deselectMarker()
        getRoutePlanner().selectWaypoint(index)
        onboarding.alternativeRouteSelected.set(true)
    }

    /**
     * The map framing is released before the distance changes so the generated route gets a fresh
     * view.
     */
    fun setGenerateDistance(option: GenerateDistanceOption) {
        getRouteFraming().reframe(false)
        autoRouteViewModel.setGenerateDistance(option)
    }

    fun setGpxImportMode(mode: GpxImportMode) {
        routePreferences.gpxImportMode.set(mode)
    }

    /**
     * Anonymous users get the account dialog instead. Otherwise the saved route is reused or a new
     * one is created, and the export is skipped if creation fails.
     */
    fun shareRoute() {
        if (authSession.isAnonymous()) {
            showCreateAccountDialog()
            return
        }
        val route = routePlanningContext.savedRoute() ?: createAndSaveRoute() ?: return
        // The route is exported wrapped in a Labelled that holds only this route's id and uses its
        // creation time for both timestamps.
        gpxExportViewModel.exportRoute(
            Labelled(
                route.id,
                route.ownerId,
                route.name,
                false,
                null,
                null,
                route.createdAt,
                route.createdAt,
                listOf(route.id),
            )
        )
        val userId = authSession.currentUserId()
        val isPlus = segmentAnalytics.planChecker.isPlusSubscribed()
        segmentAnalytics.track(
            TrackedEvent(
                "Export Planned Route",
                listOfNotNull(
                    userId?.let { "userId" to it },
                    "isPlus" to isPlus,
                    "activityType" to route.activityType.id,
                    route.tripType?.let { "routeGenerateType" to it },
                    route.generateDistance?.let { "routeGenerateDistance" to it.toDouble() },
                    route.source?.let { "routeSource" to it },
                ).toMap()
            )
        )
    }

    /**
     * While an active ride is being edited, the dialog that asks the user to end the ride is shown
     * instead.
     */
    fun showCreateAccountDialog() {
        if (isEditingActiveRide) {
            _uiState.update { it.copy(showEndRideToCreateAccountDialog = true) }
        } else {
            _uiState.update { it.copy(showCreateAccountDialog = true) }
        }
    }

    fun showFailedToMatchWarningDescription(value: Boolean = true) {
        _uiState.update {
            it.copy(showFailedToMatchWarningDescription = value)
        }
    }

    fun showGpxImportDialog(
        contentTypes: Set<GpxContentType>,
        importAction: GpxImportAction
    ) {
        _gpxImportDialogState.value = GpxImportDialogState.Visible(contentTypes, importAction)
    }

    fun showSaveRouteDialog() {
        _uiState.update { it.copy(showSaveRouteDialog = true) }
    }

    fun showWaypointControls() {
        _isWaypointControlsVisible.value = true
        onboarding.waypointControlsOpened.set(true)
        EventLog.log(WaypointEditorOpenedEvent)
    }

    /**
     * Needs an enabled planner; asking the planner again for a generated route gives another one.
     */
    fun shuffleRoute() {
        getRouteFraming().reframe(false)
        val routePlanner = getRoutePlanner()
        if (!routePlanner.isEnabled()) return
        // A generated route is asked for again, which gives another one.
        routePlanner.refreshRoute()
    }

    /**
     * The notification tells the user that the activity type was switched for them.
     */
    fun switchActivityTypeToBicycle() {
        optionsViewModel.setActivityType(ActivityType.BICYCLE)

        _uiState.update { it.copy(showActivityTypeSwitchNotification = true) }
    }

    fun toggleErrorCallout() {
        _uiState.update { state ->
            state.copy(
                showErrorCallout = !state.showErrorCallout,
            )
        }
    }

    /**
     * Unless skipCheck is set, an enabled planner with a known location asks to navigate to the
     * start when isCloseTo(start, 250.0) fails. It returns before setting the guard flag.
     */
    fun startRide(skipCheck: Boolean = false, withoutNavigate: Boolean = false, onSuccess: () -> Unit) {
        if (_isStartingRide) return
        if (!skipCheck) {
            val routePlanningContext = routePlanningContext
            val routePlanner = routePlanningContext.planner
            if (routePlanner.isEnabled()) {
                val coordinate: Coordinate2? = routePlanningContext.userPrefs.lastLocation()?.let { Waypoint2(it.latitude, it.longitude, null) }
                if (coordinate != null) {
                    val start = routePlanner.getRouteState().origin!!
                    if (!coordinate.isCloseTo(start, 250.0)) {
                        _showNavigateToStartDialog.value = true
                        return
                    }
                }
            }
        }

        _isStartingRide = true
        viewModelScope.launch {
            // withoutNavigate skips the firmware check. A non-empty device set opens the firmware
            // dialog instead of starting the ride.
            val devices = if (withoutNavigate) null else isFirmwareUpdateRequired.devicesRequiringUpdate()
            if (!devices.isNullOrEmpty()) {
                _firmwareUpdateRequiredDevices.value = devices
            } else {
                startRide(onSuccess)
            }
            _isStartingRide = false
        }
    }

    /**
     * Creates the view model for one PlanRoute navigation entry.
     */
    interface Factory {
        fun create(route: AppRoute.PlanRoute): PlanRouteViewModel
    }

    /**
     * getStateFlow yields RouteOverview, Search, WaypointControls or Importing, and the GPX
     * indicator mapping also handles ImportCompleted.
     */
    enum class State {
        RouteOverview,
        Search,
        WaypointControls,
        Importing,
        ImportCompleted,
        Empty,
    }
}
