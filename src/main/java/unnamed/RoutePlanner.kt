package unnamed

import co.brivarix.coordinate.Coordinate
import co.brivarix.polyline.encodePolyline
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

/**
 * Bridges a RoutePlannerViewModel to the host: mirrors its loading, error, event and loaded-route
 * flows into state flows owned here, and turns links, geo URIs, searches and saved routes into
 * SearchResult values on routeEvents.
 */
class RoutePlanner(
    val scope: CoroutineScope,

    val userPrefs: StateSource,
    val routingClient: RoutingApi,
    val routingService: ActivityImporter,
    val routeCache: RouteCache,
    val geocoder: Geocoder2,
    val pendingResponse: PendingResponse,
    val routeFilter: DataSource3,
    val preferences: RoutePreferences,
    tracker: ObjectsHolder,
    isPlus: Flow<Boolean>,
    val platform: Platform,
    val sourceTag: String,
    val vehicleId: String?,
    val userId: String?,
) {
    /**
     * Defaults are read once, when this object is built; later changes to the preference values do
     * not reach this planner.
     */
    val planner = RoutePlannerViewModel(
        clientId = vehicleId,
        sessionId = userId,

        scope = scope,
        preferences = preferences,

        routingClient = routingClient,
        settingsStore = geocoder,
        locationProvider = userPrefs,
        defaultDispatcher = Dispatchers.Default,
        mainDispatcher = Dispatchers.Main,

        activityType = preferences.activityType.value,
        validSet = setOfNotNull(
            RouteAvoidance.AVOID_TOLLS.takeIf { preferences.routeAvoidTolls.value },
            RouteAvoidance.AVOID_FERRIES.takeIf { preferences.routeAvoidFerries.value },
            RouteAvoidance.AVOID_HIGHWAYS.takeIf { preferences.routeAvoidHighways.value },
            RouteAvoidance.AVOID_UNPAVED.takeIf { preferences.routeAvoidUnpaved.value },
            RouteAvoidance.AVOID_STEPS_AND_BARRIERS.takeIf { preferences.routeAvoidStepsAndBarriers.value },
        ),
        showRestrictions = preferences.isLiveTrafficAndClosuresEnabled.value,
    )

    /**
     * Each callback launches on scope and publishes to routeEvents only when the lookup returns
     * non-null, so a failed lookup leaves the current event in place.
     */
    val routeResults = RouteResults(
        scope = scope,

        followLink = { link ->
            scope.launch {
                fetchDestination(link)
                    ?.let { routeEvents.value = it }
            }
        },
        tapGeoLocation = { uri ->
            scope.launch {
                resolveGeoLocation(uri)
                    ?.let { routeEvents.value = SearchResult(it) }
            }
        },
        tapOpenRoute = { id ->
            scope.launch {
                searchRoute(id)
                    ?.let { routeEvents.value = it }
            }
        },
        controllerInput = merge(
            planner.waypointsFlow,
            planner.routeRequests,
        ),
        outgoingEvents = planner.routeResults,
    )

    /**
     * Runs before the properties declared below are initialised; it must not touch them.
     */
    init {
        // The observer is handed the planner's flows when created.
        RouteStateObserver(scope, planner.waypointsFlow, planner.getRoutes())
    }

    /**
     * Keyed by the routeOptions that were current when the routes loaded, so getCachedRoute can
     * tell when the options have changed since.
     */
    var cachedRouteState: CachedRouteState? = null
    val routeEvents = MutableStateFlow<SearchResult?>(null)
    val loadingState = MutableStateFlow(false)
    val routeState = MutableStateFlow(false)
    val errorState = MutableStateFlow<Boolean?>(null)
    /**
     * One extra buffer slot lets a single emit from resolveLink return without waiting for a
     * collector.
     */
    val unresolvedQueries = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** How the planning map is framed on this plan (PlanRouteViewModel drives it). */
    val routeFraming = FramingState(planner)

    var routeJob: Job? = null

    /** Whether a GPX, Strava or Komoot import is running. */
    val isProcessing = MutableStateFlow(false)

    /** Why the last import failed; null while none has failed since the last one started. */
    val importError = MutableStateFlow<Throwable?>(null)

    /** The name the last import's file gave its route (the save dialog offers it). */
    var suggestedName: String? = null

    /** The route last saved from this plan, with the plan it was saved from. */
    var lastSavedRoute: SavedRouteState? = null

    init {
        // The planner fetches routes for its plan from the start.
        planner.scheduleRouteUpdate(true)

        // A route or place opened here (saved route, destination, geo link, shared text) is planned.
        scope.launch {
            routeEvents.filterNotNull().collect { planner.handleRouteEvent(RouteSelectionEvent(it.route.route, false, it.route.showLiveRouting)) }
        }

        scope.launch {
            planner.isGenerating
                .collect { loadingState.value = it }
        }

        scope.launch {
            planner.errorFlow
                .map { it != null }
                .collect { errorState.value = it }
        }

        // routeOptions is read when each loaded value arrives, not when its request was made.
        scope.launch {
            planner.getRoutes().filterNotNull()
                .collect { loaded ->
                    cachedRouteState = CachedRouteState(
                        route = loaded.route,
                        key = planner.getRouteState(),
                        // A route the user picked (by category or position), not the default pick.
                        shouldRecordChoice = planner.navigationState.value != SearchSelectorDefault,
                    )
                }
        }

        // The plan's stops, its vehicle and avoidances, and whether a route is picked are kept for the next plan.
        scope.launch { planner.getRoutes().filterNotNull().collect(RouteRequestCollector(this@RoutePlanner, 0)) }
        scope.launch { planner.routePlanState.collect(RouteRequestCollector(this@RoutePlanner, 2)) }
        scope.launch { planner.navigationState.collect(RouteRequestCollector(this@RoutePlanner, 3)) }

        // Without Plus, the plan's live traffic and closures are turned off.
        scope.launch {
            isPlus
                .collect { plus -> if (!plus) planner.setRouteState(planner.getRouteState().copy(showRestrictions = false)) }
        }
    }

    /**
     * Returns the cached route only while the options are unchanged and the shown plan still
     * matches it; otherwise returns null.
     */
    fun getCachedRoute(): RouteDraft? {
        val cached = cachedRouteState ?: return null
        val route = cached.route
        if (planner.getRouteState() == cached.key) {
            val routeId = route.sourceInfo.id
            val state = planner.routeResults.value
            // A route without an id belongs to a track, otherwise it has to match the shown draft.
            if (if (routeId == null) state is SearchResultWrapper else state is LoadedRoute && state.route.sourceInfo.id == routeId) {
                return route
            }
        }
        return null
    }

    /**
     * Returns null when there is no plan. Both branches get platform and sourceTag from this
     * planner, replacing whatever the route carried; the signed-in user (vehicleId) owns it.
     */
    fun createRoute(pointId: String, name: String?, public: Boolean): Route2? =
        planner.routeResults.value?.let { state ->
            when (state) {
                is SearchResultWrapper -> {
                    // created and modified share one timestamp, so a new route starts out
                    // unmodified.
                    val now = Clock.System.now().toEpochMilliseconds()
                    val route = state.waypoints
                    Route2(
                        pointId, vehicleId ?: "", name?.trim(), public, null, now, now,
                        route.start, route.waypoints, null, null, route.activityType,
                        NavigationMode.COMPASS.id, route.sourceInfo.source, route.sourceInfo.sourceId,
                        emptySet<RouteAvoidance>(), null, null, false, null, null, null, null, null, null,
                        null, null, null, null, null, false,
                    )
                }

                is LoadedRoute -> {
                    // Mask 16: stamped with the current time.
                    Route2(pointId, name, public, state.route, 0L, vehicleId ?: "", 16)
                }
            }
        }?.let {
            // Mask: every field but platform and appVersion is kept from the route.
            Route2.`copy$default`(it, null, null, null, null, null, null, null, null, null, null, null, null, platform, sourceTag, 32509835)
        }

    /**
     * Returns null when no destination is found for the link. A single-waypoint track is built
     * with no start, and the link is kept as the source name.
     */
    suspend fun fetchDestination(link: String): SearchResult? {
        return routingService.settingsStore.findDestination(link)?.let { destination ->
            SearchResult(
                route = RouteSearchResult(
                    route = SearchResultWrapper(
                        RouteWaypoints(
                            activityType = preferences.activityType.value,
                            start = null,
                            waypoints = listOf(
                                Waypoint2(destination.latitude, destination.longitude, destination.address),
                            ),
                            sourceInfo = RouteSourceInfo(
                                sourceId = "destination",
                                source = link,
                            ),
                        ),
                    ),
                    showLiveRouting = preferences.isRouteModeEnabled.value,
                    showReportProblem = preferences.isLiveTrafficAndClosuresEnabled.value,
                ),
            )
        }
    }

    /**
     * A link with no known place is emitted on unresolvedQueries and yields null, so the caller
     * sees no result.
     */
    suspend fun resolveLink(link: String): RouteSearchResult? {
        val coordinate = pendingResponse.lookupPlace(link)
        if (coordinate != null) {
            return buildGeoLocationResult(coordinate)
        }
        unresolvedQueries.emit(link)
        return null
    }

    suspend fun resolveGeoLocation(message: String): RouteSearchResult? {
        // Patterns are tried in order: coordinates, then query, then address. The first match
        // wins, and with no match the result is null.
        val target = GeoUri.coordinatesRegex.find(message)?.let(GeoUri::parse)
            ?: GeoUri.queryRegex.find(message)?.let(GeoUri::parse)
            // The last pattern carries a URL-encoded address.
            ?: GeoUri.addressRegex.find(message)?.let { match ->
                AddressTarget(match.groupValues[1].replace("%20", " ").replace("%2C", ","))
            }
            ?: return null

        return when (target) {
            is AddressTarget -> (geocoder.resolveAddress(target.address) as? android.location.Address)?.let { buildGeoLocationResult(Waypoint2(it.latitude, it.longitude, null)) }
            is CoordinateTarget -> buildGeoLocationResult(target.coordinate)
        }
    }

    fun buildGeoLocationResult(coordinate: Coordinate2) = RouteSearchResult(
        route = SearchResultWrapper(
            RouteWaypoints(
                activityType = preferences.activityType.value,
                start = null,
                waypoints = listOf(Waypoint2(coordinate, null)),
                sourceInfo = RouteSourceInfo(sourceId = "geo-location"),
            ),
        ),
        showLiveRouting = preferences.isRouteModeEnabled.value,
        showReportProblem = preferences.isLiveTrafficAndClosuresEnabled.value,
    )

    suspend fun searchRoute(searchParams: String): SearchResult? {
        return routingService.fileProvider.request(searchParams)?.let { route ->
            route.toRouteResponse()
        }
    }

    /**
     * Live routing is always off for searched and saved routes.
     */
    fun Route2.toRouteResponse(): SearchResult {
        return SearchResult(
            RouteSearchResult(
                route = toRouteState(),
                showLiveRouting = false,
                showReportProblem = preferences.isLiveTrafficAndClosuresEnabled.value,
            ),
            this,
        )
    }

    /**
     * Returns the kinds that have at least one entry. An empty result means none were found, not
     * that parsing failed, since parse errors are thrown.
     */
    @Throws(RoutingFailure::class)
    suspend fun getRouteTypes(key: CursorQueryHolder): Set<RouteType> {
        val favoriteKeys = parseGpx(key, routeFilter)

        return buildSet {
            if (favoriteKeys.routes.isNotEmpty()) {
                add(RouteType.ROUTE)
            }

            if (favoriteKeys.tracks.isNotEmpty()) {
                add(RouteType.TRACK)
            }

            if (favoriteKeys.waypoints.isNotEmpty()) {
                add(RouteType.WAYPOINT)
            }
        }
    }

    /**
     * reset() cancels any earlier route job and clears state before the new routing starts.
     */
    fun startRouting(query: RouteSelectionEvent, onError: () -> Unit) {
        reset()

        routeJob = scope.launch {
            planner.handleRouteEvent(query)
        }
    }

    /**
     * Cancels the previous job first so that a stale response cannot overwrite routeEvents. A null
     * request still runs: it yields null and calls onError.
     */
    fun setRouteRequest(
        request: RouteRequest?,
        onLoaded: () -> Unit,
        onError: () -> Unit,
    ) {
        routeJob?.cancel()

        routeState.value = request != null

        routeJob = scope.launch {
            val response = processRequest(request)
            routeEvents.value = response
            if (response != null) onLoaded() else onError()
        }
    }

    suspend fun processRequest(request: RouteRequest?): SearchResult? {
        return when (request) {
            is PlanRequest -> searchRoute(request.placeId)
            is DestinationRequest -> fetchDestination(request.link)
            is GeoRequest -> resolveGeoLocation(request.geoHandshakeUri)?.let { SearchResult(it) }
            is LocationRequest -> resolveLink(request.query)?.let { SearchResult(it) }
            is SavedRouteRequest -> request.route.toRouteResponse()
            else -> null
        }
    }

    /**
     * Does nothing unless a draft is shown. The choice is sent only when a vehicleId is present,
     * the route is not from gpx, strava or komoot, was not opened from a saved route, and the
     * loaded route was chosen by the user; with no cache, it counts as chosen.
     */
    suspend fun recordChoice(routeId: String?) {
        val planner = planner
        val state = planner.routeResults.value as? LoadedRoute ?: return

        val route = state.route
        val routes = planner.getWaypoints()
        val sourceType = route.sourceInfo.source

        // Routes from imports or opened from a saved route are not reported.
        val isRecordable = (sourceType == null || sourceType !in listOf("gpx", "strava", "komoot")) &&
            routeEvents.value?.savedRoute == null

        if (isRecordable && (cachedRouteState?.shouldRecordChoice ?: true)) {
            // Falls back to the last route when none matches the preferred category. Throws if
            // routes is empty.
            val preferredRoute = routes.firstOrNull { it.route.sourceInfo.category == planner.routeCache.value }
                ?: routes.last()

            if (vehicleId != null) {
                val vehicle = planner.getRouteState().activityType.vehicle
                val avoidances = planner.getRouteState().restrictions.toList()
                val options = planner.getRouteState()
                // The plan's waypoints end with its destination.
                val waypoints = options.waypoints.map { Coordinate(it.latitude, it.longitude) }
                val chosenRouteId = route.sourceInfo.id
                val preferredRouteId = preferredRoute.route.sourceInfo.id
                val routeOptions = routes.map {
                    // If any option lacks a source id, this returns from recordChoice, so nothing
                    // is recorded.
                    val optionId = it.route.sourceInfo.id ?: return
                    RouteChoice.Option(
                        optionId,
                        it.route.routeCourse.legs.flatMap { leg -> leg.stepPoints.map { point -> (point as Coordinate2).let { c -> Coordinate(c.latitude, c.longitude) } } }.encodePolyline(),
                        it.route.sourceInfo.category ?: RoutingProfile.DEFAULT,
                        it.route.duration,
                        it.route.distance,
                    )
                }

                val choice = RouteChoice(
                    vehicleId,
                    userId,
                    routeId,
                    vehicle,
                    avoidances,
                    waypoints,
                    chosenRouteId,
                    preferredRouteId,
                    routeOptions,
                )

                routingClient.recordRouteChoice(choice)
            }
        }
    }

    /**
     * Order matters: the local job and caches are cleared before the planner is reset, and new
     * routes are requested last, so no earlier job writes over the cleared state.
     */
    fun reset() {
        refreshRoutes(showAdvanceWarning = false)

        routeState.value = false
        routeEvents.value = null

        routeJob?.cancel()

        cachedRouteState = null

        routeCache.clear()

        scope.launch {
            planner.updateLastWaypoint(null)
        }

        // Cancelling alone leaves the old job referenced; setting it to null ensures it is not
        // cancelled or checked again.
        planner.routeJob?.cancel()
        planner.routeJob = null
        planner.title = "route-planner"
        planner.subtitle = null
        planner.setAvailable(true)
        planner.setNavigationState(SearchSelectorDefault)
        planner.setWaypoints(emptyList())
        planner.setRouteState(
            planner.getRouteState().copy(
                waypoints = emptyList(),
            )
        )
        planner.scheduleRouteUpdate(true)
    }

    /** The route last saved, while the plan is still the one it was saved from; else null. */
    fun savedRoute(): Route2? = lastSavedRoute?.takeIf { it.candidates == planner.getRouteState() }?.route

    fun importGpx(file: CursorQueryHolder, onDone: () -> Unit) =
        importRoute(onDone) { userId -> routingService.importGpx(userId, file, preferences.activityType.value, "gpx") }

    fun importStravaRoute(id: Long, onDone: () -> Unit) =
        importRoute(onDone) { userId -> routingService.importStrava(userId, id) }

    fun importKomootRoute(id: Long, onDone: () -> Unit) =
        importRoute(onDone) { userId -> routingService.importKomoot(userId, id) }

    /**
     * Clears the plan, then plans along the route that [import] brings in for the signed-in user
     * (vehicleId); the file's name becomes the suggested name. A failure is kept in [importError].
     */
    private fun importRoute(onDone: () -> Unit, import: suspend (userId: String) -> co.brivarix.routing.api.GpxImportResponse) {
        reset()
        routeJob = scope.launch {
            isProcessing.value = true
            importError.value = null
            try {
                val response = import(vehicleId.orEmpty())
                suggestedName = response.gpxName
                planner.handleRouteEvent(RouteSelectionEvent(response.route, false, false))
                onDone()
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Throwable) {
                AppLog.logger.error("Failed to import route", e)
                importError.value = e
            } finally {
                isProcessing.value = false
            }
        }
    }

    fun refreshRoutes(showAdvanceWarning: Boolean) {
        scope.launch {
            planner.refreshRoute()
        }
    }
}
