package unnamed

import co.brivarix.coordinate.Coordinate
import co.brivarix.routing.api.BeelineRoutingApiClient
import java.util.concurrent.CancellationException

class RoutePlannerViewModel(
    private val clientId: String,
    private val sessionId: String,
    private val scope: ComponentProvider4,
    private val preferences: PreferenceStore,
    private val routingClient: BeelineRoutingApiClient,
    private val settingsStore: Geocoder2,
    private val locationProvider: StateSource,
    private val defaultDispatcher: CoroutineDispatcher2,
    private val mainDispatcher: CoroutineDispatcher2,
    activityType: ActivityType,
    validSet: Set<RouteAvoidance>,
    showRestrictions: Boolean
) : RoutePlannerHost {

    var title: String? = "route-planner"
    var subtitle: String? = null
    var routeJob: LaunchedJob? = null

    private val isRefreshing = ExceptionMapper.stateOf(false)
    private val isGenerating = ExceptionMapper.stateOf(false)
    private val isSaving = ExceptionMapper.stateOf(false)
    private val isAvailable = ExceptionMapper.stateOf(true)
    private val navigationState = ExceptionMapper.stateOf<SearchTarget>(SearchSelectorDefault)
    private val waypointsFlow = ExceptionMapper.stateOf(emptyList<LoadedRoute>())
    private val errorFlow = ExceptionMapper.stateOf<Throwable?>(null)
    private val routeRequests = vr4.h(0, 1, sy0.DROP_OLDEST, 1)

    private val pendingRequests = vr4.h(0, 1, sy0.DROP_OLDEST, 1)

    private val routePlanState = ExceptionMapper.stateOf(
        SearchCandidates(
            activityType = activityType,
            restrictions = activityType.validRestrictions(validSet),
            showRestrictions = showRestrictions,
            clientId = clientId,
            sessionId = sessionId
        )
    )
    /**
     * Derived from routePlanState through switchMap, so a new plan replaces the previous inner
     * flow. The initial value is computed synchronously from the current plan so readers never see
     * an empty start.
     */
    internal val routeCache = run {
        val summaryOf = ViewModelFunction(this, 29)
        CoroutineStateMachine3.toState(
            PipelineYielder.switchMap(routePlanState, SwitchMapTransform(null, summaryOf)),
            scope,
            SharingPolicy.forState,
            summaryOf(routePlanState.value).value
        )
    }
    /**
     * Recomputed whenever waypoints, navigation state, cache or plan change. It is seeded by
     * calling the same combiner on current values so the first read matches later emissions.
     */
    internal val routeResults = run {
        val combiner = RouteDisplayCombiner(this, 1)
        CoroutineStateMachine3.toState(
            FlowCombiner.combineLatest(
                waypointsFlow,
                navigationState,
                routeCache,
                routePlanState,
                combiner
            ),
            scope,
            SharingPolicy.forState,
            combiner(
                waypointsFlow.value,
                navigationState.value,
                routeCache.value,
                routePlanState.value
            )
        )
    }

    fun setWaypoints(list: List<LoadedRoute>) {
        waypointsFlow.value = list
    }

    fun setAvailable(available: Boolean) {
        isAvailable.value = available
    }

    fun setError(error: Throwable?) {
        errorFlow.value = error
    }

    fun setGenerating(value: Boolean) {
        isGenerating.value = value
    }

    fun setNavigationState(state: SearchTarget) {
        navigationState.value = state
    }

    fun getRouteState(): SearchCandidates = routePlanState.value

    /**
     * Every stored plan is stamped with this view model's clientId and sessionId, overwriting
     * whatever the caller passed, so requests built from the plan always carry this session's
     * identifiers.
     */
    fun setRouteState(routePoints: SearchCandidates) {
        routePlanState.value = routePoints.copy(
            clientId = clientId,
            sessionId = sessionId
        )
    }

    override fun getRoutes() = RouteResultsFlow(routeResults, 18)

    override fun getWaypoints() = waypointsFlow.value

    override fun isEnabled() = isAvailable.value

    fun setVehicle(vehicle: ActivityType) {
        // Identity comparison: choosing a different vehicle clears the selection, unless the user
        // is on a searched place, which stays selected.
        if (vehicle !== getRouteState().activityType &&
            navigationState.value != SearchTargetPlace
        ) {
            setNavigationState(SearchSelectorDefault)
        }

        val state = getRouteState()
        setRouteState(
            state.copy(
                activityType = vehicle,
                restrictions = vehicle.validRestrictions(state.restrictions),
                distance = null
            )
        )
    }

    override fun useCurrentLocation(automatic: Boolean) {
        if (!isEnabled()) return
        val currentLocation: Coordinate? = locationProvider.lastLocation()
        if (currentLocation == null) {
            // No fix is known yet, so the lookup runs as a job whose handle is kept in routeJob;
            // later route edits cancel it so a late location cannot overwrite them.
            routeJob =
                s9b.Q(scope, null, UseLocationJob(this, automatic, null, 2))
            return
        }
        // An automatic request always replaces the origin; a manual one only fills an empty
        // origin.
        if (automatic || getRouteState().origin == null) {
            setOrigin(currentLocation, true)
        }
    }

    override fun insertWaypoint(
        coordinate: RoutePoint,
        point: Result?,
        position: Int?
    ): Int? {
        if (!isEnabled()) return null
        // A null position appends after the current planned stops.
        val index = position ?: plannedStops().size
        val state = getRouteState()
        val waypoint = Waypoint2(coordinate, point)
        val updatedWaypoints = state.waypoints.toMutableList().apply {
            add(index, waypoint)
        }
        setRouteState(state.copy(waypoints = updatedWaypoints))
        // A waypoint with no place result gets its name resolved in the background.
        if (point == null) {
            resolveWaypointName(coordinate)
        }
        return index
    }

    // Makes the waypoint at fromPosition the new origin and inserts the old origin at toPosition.
    override fun moveWaypoint(
        fromPosition: Int,
        toPosition: Int
    ) {
        if (!isEnabled()) return
        val state = getRouteState()
        if (state.origin == null && plannedStops().isEmpty()) {
            return
        }
        val fromIndex = fromPosition
        val toIndex = toPosition
        val waypoints = state.waypoints
        val updated: SearchCandidates
        // With only an origin, it becomes the single waypoint. With only waypoints, the first
        // becomes the origin and the list is cleared.
        if (waypoints.isEmpty()) {
            updated = state.copy(
                waypoints = listOf(state.origin!!)
            )
        } else if (state.origin == null) {
            updated = state.copy(
                origin = waypoints.first(),
                waypoints = emptyList()
            )
        } else {
            // Example: waypoints [A,B,C], origin O, from 1, to 0 gives items [O,A,C] and origin B.
            val items = DialogComposable.removedAt(fromIndex, waypoints).toMutableList()
            items.add(toIndex, state.origin)
            // A round trip must end where it starts, so the last item is overwritten with the new
            // origin.
            updated = if (state.routeType == RouteType.RoundTrip) {
                state.copy(
                    origin = waypoints[fromIndex],
                    waypoints = DialogComposable.replacedAt(
                        items.size - 1,
                        items,
                        waypoints[fromIndex]
                    )
                )
            } else {
                state.copy(
                    origin = waypoints[fromIndex],
                    waypoints = items
                )
            }
        }
        setRouteState(updated)
    }

    override fun updateLastWaypoint(waypoint: Waypoint2?) {
        // A pending current-location job would otherwise reset the origin just chosen here.
        routeJob?.cancel(null)
        routeJob = null

        val state = getRouteState()
        val waypoints = state.waypoints
        setRouteState(
            when {
                // Only a round trip whose closing point differs from the new origin needs its last
                // waypoint rewritten to match; an empty list gets the origin as its only waypoint.
                state.routeType != RouteType.RoundTrip || waypoint == null || waypoint == state.destination ->
                    state.copy(origin = waypoint)
                waypoints.isEmpty() -> state.copy(
                    origin = waypoint,
                    waypoints = listOf(waypoint)
                )
                else -> state.copy(
                    origin = waypoint,
                    waypoints = DialogComposable.replacedAt(
                        waypoints.size - 1,
                        waypoints,
                        waypoint
                    )
                )
            }
        )
    }

    override fun removeWaypoint(index: Int) {
        if (!isEnabled()) return

        val current = getRouteState()
        val currentWaypoints = current.waypoints

        // Removing the closing point of a round trip turns it into a one-way route.
        val newState = if (current.routeType == RouteType.RoundTrip &&
            index == currentWaypoints.lastIndex
        ) {
            current.copy(
                waypoints = DialogComposable.removedAt(index, currentWaypoints),
                routeType = RouteType.OneWay
            )
        } else {
            current.copy(
                waypoints = DialogComposable.removedAt(index, currentWaypoints)
            )
        }

        setRouteState(newState)

        // With no stops left, the header returns to its default title.
        if (plannedStops().isEmpty()) {
            title = "route-planner"
            subtitle = null
        }
    }

    override fun selectWaypoint(position: Int) {
        val targetRoute = getWaypoints().getOrNull(position)
        val selection = if (targetRoute == null) {
            SearchSelectorDefault
        } else {
            val categoryId = targetRoute.route.info.category
            // Categories are compared by identity. A category shared by several loaded routes
            // cannot identify one route, so selection falls back to the position.
            if (categoryId == null ||
                getWaypoints().filter {
                    it.route.info.category === categoryId
                }.size != 1
            ) {
                Index2(position)
            } else {
                CategoryWrapper(categoryId)
            }
        }

        setNavigationState(selection)
    }

    override fun scheduleRouteUpdate(
        immediate: Boolean
    ) {
        // While a refresh is already running, no second pipeline is started.
        if (isRefreshing.value) return

        val stateFilter = AwaitableValue(12)

        // Plans are deduplicated, shared with a replay of one, then debounced by one second so
        // rapid edits trigger a single fetch.
        val distinctStates = QuoteLevel.distinctBy(
            routePlanState,
            QuoteLevel.identityKey,
            stateFilter
        )
        val persistentFlow = CoroutineStateMachine3.toShared(
            distinctStates,
            scope,
            SharingPolicy.forRequests,
            1
        )

        val shared = UserInterface.debounced(persistentFlow, w47.I(1, TimeUnit2.SECONDS))
        val collector = RouteUpdateCollector(15, shared, this)
        s9b.Q(
            scope,
            null,
            RouteRefreshJob(this, immediate, collector, persistentFlow, null, 0)
        )

        s9b.Q(
            scope,
            null,
            RoutePlanJob(this, null, 5)
        )
    }

    override fun refreshRoute() {
        if (!isEnabled()) return

        s9b.Q(
            scope,
            null,
            RefreshRouteJob(0, null, this)
        )
    }

    fun resolveWaypointName(point: RoutePoint) {
        s9b.Q(
            scope,
            null,
            ViewModelTask(28, null, this, point)
        )
    }

    override fun handleRouteEvent(event: RouteEvent) {
        routeJob?.cancel(null)
        routeJob = null

        val selection = event.route
        title = selection.metadata().title ?: "route-planner"
        subtitle = selection.metadata().subtitle

        // A loaded route already has its geometry, so its update is not forced immediately.
        var immediate = true
        if (selection is SearchResultWrapper) {
            setRouteState(
                RoutePlanMapper.fromSearchResult(
                    selection,
                    getRouteState().restrictions,
                    event.keepOptions
                )
            )
            setNavigationState(
                if (event.keepSelection) {
                    SearchSelectorDefault
                } else {
                    SearchTargetPlace
                }
            )
            // A search result with no origin starts from the device location.
            if (getRouteState().origin == null) {
                useCurrentLocation(automatic = true)
            }
        } else if (selection is LoadedRoute) {
            val route = selection.route
            // Only routes displayed as waypoints can be edited; other modes disable editing.
            setAvailable(route.displayMode == RouteDisplayMode.WAYPOINTS)
            setRouteState(
                RoutePlanMapper.fromLoadedRoute(selection)
            )
            setWaypoints(
                listOf(selection)
            )
            setNavigationState(
                route.info.category?.let { CategoryWrapper(it) } ?: SearchSelectorDefault
            )
            immediate = false
        } else {
            ErrorReporter.noWhenBranchMatched()
            return
        }

        scheduleRouteUpdate(immediate)
    }

    override fun applySelection(selection: RouteState2) {
        // Editing stays disabled while the selection is applied and is re-enabled per branch.
        setAvailable(false)
        title = selection.metadata().title
        subtitle = selection.metadata().subtitle

        setError(null)

        if (selection is SearchResultWrapper) {
            setNavigationState(SearchTargetPlace)
            setWaypoints(emptyList())
            setAvailable(true)
            setRouteState(
                RoutePlanMapper.fromSearchResult(
                    selection,
                    getRouteState().restrictions,
                    false
                )
            )
        } else if (selection is LoadedRoute) {
            setNavigationState(SearchSelectorDefault)
            setWaypoints(listOf(selection))
            setAvailable(
                selection.route.displayMode == RouteDisplayMode.WAYPOINTS
            )
            setRouteState(
                RoutePlanMapper.fromLoadedRoute(selection)
            )
        } else {
            ErrorReporter.noWhenBranchMatched()
            return
        }

        // Only the last waypoint is checked for a missing place name.
        val lastWaypoint = getRouteState().waypoints.lastOrNull()
            ?.let { waypoint ->
                if (waypoint.place() == null) waypoint else null
            }
        if (lastWaypoint != null) {
            resolveWaypointName(lastWaypoint)
        }
    }

    override suspend fun fetchRoutes(
        state: SearchCandidates
    ): List<LoadedRoute> {
        if (!isEnabled()) {
            setGenerating(value = false)
            return emptyList()
        }
        val origin = state.origin
        // Both requests need an origin and a destination; without them the fetch returns an empty
        // list and clears any error.
        val routesRequest = if (origin == null || state.destination == null) {
            null
        } else {
            RouteRequest(
                vehicle = state.activityType.vehicle,
                route = state.routeType,
                currentPosition = origin,
                waypoints = state.waypoints.toList(),
                destination = state.destination,
                restrictions = state.restrictions,
                showRestrictions = state.showRestrictions,
                clientId = state.clientId,
                sessionId = state.sessionId
            )
        }
        val generateRouteRequest = if (origin == null || state.destination == null) {
            null
        } else {
            RouteRequest(
                vehicle = state.activityType.vehicle,
                route = state.routeType,
                currentPosition = origin,
                waypoints = state.waypoints.toList(),
                destination = state.destination,
                restrictions = state.restrictions,
                showRestrictions = state.showRestrictions,
                mapType = state.activityType.vehicle.generatedRouteCategory,
                clientId = state.clientId,
                distance = state.distance
            )
        }

        return if (routesRequest == null || generateRouteRequest == null) {
            setGenerating(value = false)
            setError(null)
            emptyList()
        } else {
            setGenerating(value = true)
            setError(null)
            try {
                // A set distance asks for one generated route; otherwise the plain routes call may
                // return several.
                if (state.distance != null) {
                    listOf(routingClient.generateRoute(generateRouteRequest))
                } else {
                    routingClient.routes(routesRequest)
                }.map {
                    LoadedRoute(
                        it.copy(
                            info = RouteTags.withSource(it.info, title, subtitle)
                        )
                    )
                }.also {
                    setGenerating(value = false)
                }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                AppLog.logger.error("Failed to get route", error)
                setError(error)
                setGenerating(value = false)
                emptyList()
            }
        }
    }

}
