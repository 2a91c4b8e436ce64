/*
 * Holds the route planner's plan in routePlanState and turns it into fetched routes. Editing
 * methods read the current plan, build a copy and write it back through setRouteState, which
 * re-stamps the client and session ids; several of them return early while isAvailable is false.
 * scheduleRouteUpdate starts collectors that debounce plan changes, call fetchRoutes and store the
 * results in waypointsFlow, and refreshRoute triggers a refetch through routeRequests.
 * routeResults combines those routes with the navigation selection, the cached category summary
 * and the plan for display. handleRouteEvent and applySelection replace the whole plan from a
 * search result or a loaded route.
 */
package unnamed

import co.brivarix.coordinate.Coordinate
import co.brivarix.routing.api.BeelineRoutingApiClient
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class RoutePlannerViewModel(
    private val clientId: String?,
    private val sessionId: String?,
    internal val scope: CoroutineScope,
    private val preferences: RoutePreferences,
    private val routingClient: RoutingApi,
    private val settingsStore: Geocoder2,
    private val locationProvider: StateSource,
    private val defaultDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
    activityType: ActivityType,
    validSet: Set<RouteAvoidance>,
    showRestrictions: Boolean
) : RoutePlannerHost {

    var title: String? = "route-planner"
    var subtitle: String? = null
    var routeJob: Job? = null

    private val isRefreshing = MutableStateFlow(false)
    internal val isGenerating = MutableStateFlow(false)
    private val isSaving = MutableStateFlow(false)
    internal val isAvailable = MutableStateFlow(true)
    internal val navigationState = MutableStateFlow<SearchTarget>(SearchSelectorDefault)
    internal val waypointsFlow = MutableStateFlow(emptyList<LoadedRoute>())
    internal val errorFlow = MutableStateFlow<Throwable?>(null)
    /**
     * With no replay and one extra buffer slot that drops the oldest value, emit never suspends; a
     * request emitted while nothing collects it is lost.
     */
    internal val routeRequests = MutableSharedFlow<Unit>(0, 1, BufferOverflow.DROP_OLDEST)

    private val pendingRequests = MutableSharedFlow<Unit>(0, 1, BufferOverflow.DROP_OLDEST)

    override val routePlanState = MutableStateFlow(
        SearchCandidates(
            activityType = activityType,
            restrictions = activityType.validRestrictions(validSet),
            showRestrictions = showRestrictions,
            clientId = clientId,
            sessionId = sessionId
        )
    )
    /**
     * flatMapLatest switches to the summary flow of each new plan and drops the previous one; the
     * initial value is read at once from the current plan, so routeCache.value is usable before
     * any emission.
     */
    internal val routeCache = run {
        val summaryOf = PreferredCategory(preferences)
        routePlanState.flatMapLatest { summaryOf(it) }.stateIn(
            scope,
            SharingStarted.Eagerly,
            summaryOf(routePlanState.value).value
        )
    }
    /**
     * Recomputes the display value whenever any of the four flows changes; the initial value is
     * built from their current values so routeResults.value is defined at construction.
     */
    internal val routeResults = run {
        val combiner = RouteDisplayCombiner(this, 1)
        combine(
                waypointsFlow,
                navigationState,
                routeCache,
                routePlanState,
                combiner
            ).stateIn(
            scope,
            SharingStarted.Eagerly,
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

    override fun getRouteState(): SearchCandidates = routePlanState.value

    /**
     * The waypoints the user added: on a round trip, all but the last, which closes the loop at
     * the start.
     */
    fun plannedStops(): List<Waypoint4> {
        val state = getRouteState()
        // Example: a round trip with waypoints [A, B, S] gives [A, B]; a one-way plan with [A, B]
        // gives [A, B].
        return if (state.routeType == RouteSource.RoundTrip) state.waypoints.dropLast(1) else state.waypoints
    }

    /** Makes [coordinate] the start; [resolveName] also looks up its address. */
    override fun setOrigin(coordinate: Coordinate2, resolveName: Boolean) {
        // Going through updateLastWaypoint cancels a pending current-location wait and, on a round
        // trip, moves the closing point along with the start.
        updateLastWaypoint(Waypoint2(coordinate, null))
        if (resolveName) resolveWaypointName(coordinate)
    }

    fun setRouteState(routePoints: SearchCandidates) {
        // Every write goes through here, so the plans built by mappers and copies never need to
        // carry the client and session ids themselves.
        routePlanState.value = routePoints.copy(
            clientId = clientId,
            sessionId = sessionId
        )
    }

    /**
     * Any display value that is not a LoadedRoute comes out as null.
     */
    override fun getRoutes(): Flow<LoadedRoute?> = routeResults.map { it as? LoadedRoute }

    /**
     * Whether the shown route of a plan for [activityType] that avoids [avoidance] still has what it avoids (unpaved
     * surfaces), as it may outside the smart-routing areas (RouteAvoidance.isCyclingSmartRoutingAreaOnly).
     */
    fun avoidanceWarning(activityType: ActivityType, avoidance: RouteAvoidance): Flow<Boolean> =
        combine(routePlanState, getRoutes()) { plan, route ->
            plan.activityType == activityType && avoidance in plan.restrictions && route != null &&
                route.route.routeCourse.legs.any { leg -> (leg.steps as List<RouteSection>).any { step ->
                    (step.surfaceTypes as List<SurfaceTypeSegment>).any { it.surfaceType != SurfaceType.PAVED } } }
        }

    override fun getWaypoints() = waypointsFlow.value

    override fun isEnabled() = isAvailable.value

    override fun setSaving(saving: Boolean) {
        isSaving.value = saving
    }

    /**
     * Only planned stops are searched, so a round trip's closing point is never hit;
     * indexOfFirst's -1 becomes null, and with two stops in range the first wins.
     */
    override fun getHitWaypointIndex(coordinate: Coordinate2, hitDistanceLimitMetres: Double): Int? =
        plannedStops().indexOfFirst { it.isCloseTo(coordinate, hitDistanceLimitMetres) }.takeIf { it >= 0 }

    override fun addWaypointFromCoordinate(coordinate: Coordinate2, hitDistanceLimitMetres: Double): Int? {
        // Leg i of the shown route ends at stop i, so a point on it goes in before that stop.
        val legs = (routeResults.value as? LoadedRoute)?.route?.routeCourse?.legs.orEmpty()
        // The first leg with a step point in range wins; with no leg near, null makes
        // insertWaypoint append after the last planned stop.
        val legIndex = legs.indexOfFirst { leg -> leg.stepPoints.any { (it as Coordinate2).isCloseTo(coordinate, hitDistanceLimitMetres) } }
        return insertWaypoint(coordinate, null, legIndex.takeIf { it >= 0 })
    }

    /** Puts the stop at [index] at [coordinate], with [address] as its place. */
    fun updateWaypoint(index: Int, coordinate: Coordinate2, address: Result?) {
        val state = getRouteState()
        // No enabled check here; an index outside the list matches no element, so the waypoints
        // stay as they were.
        setRouteState(state.copy(waypoints = state.waypoints.mapIndexed { i, w -> if (i == index) Waypoint2(coordinate, address) else w }))
    }

    override fun moveWaypoint(index: Int, coordinate: Coordinate2, shouldCheckHitExistingWaypoint: Boolean) {
        if (!isEnabled()) return
        val state = getRouteState()
        // The moved stop loses its address; its name is looked up again only when the flag is
        // true.
        setRouteState(state.copy(waypoints = state.waypoints.mapIndexed { i, w -> if (i == index) Waypoint2(coordinate, null) else w }))
        if (shouldCheckHitExistingWaypoint) resolveWaypointName(coordinate)
    }

    fun setVehicle(vehicle: ActivityType) {
        // Uses reference inequality on the activity type; changing it resets the selection to the
        // default unless a place target is shown.
        if (vehicle !== getRouteState().activityType &&
            navigationState.value != SearchTargetPlace
        ) {
            setNavigationState(SearchSelectorDefault)
        }

        // Restrictions the new vehicle doesn't allow are dropped, and clearing distance makes
        // fetchRoutes ask for ordinary routes rather than a generated one.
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
        // automatic replaces any existing origin; otherwise the location only fills an empty one.
        val currentLocation: Coordinate2? = locationProvider.lastLocation()?.let { Waypoint2(it.latitude, it.longitude, null) }
        if (currentLocation == null) {
            // Stored in routeJob so that updateLastWaypoint and handleRouteEvent can cancel this
            // wait if another origin is chosen first.
            routeJob = scope.launch {
                val location = locationProvider.location().first()
                // The origin is checked again after the wait, so one set meanwhile is kept when
                // automatic is false.
                if (automatic || getRouteState().origin == null) {
                    setOrigin(Waypoint2(location.latitude, location.longitude, null), true)
                }
            }
            return
        }
        if (automatic || getRouteState().origin == null) {
            setOrigin(currentLocation, true)
        }
    }

    override fun insertWaypoint(
        coordinate: Coordinate2,
        point: Result?,
        position: Int?
    ): Int? {
        if (!isEnabled()) return null
        // The default index is the number of planned stops, so a round trip gets the new stop
        // before its closing point: [A, B, S] becomes [A, B, C, S] at index 2. A position beyond
        // the list size throws from add.
        val index = position ?: plannedStops().size
        val state = getRouteState()
        val waypoint = Waypoint2(coordinate, point)
        val updatedWaypoints = state.waypoints.toMutableList().apply {
            add(index, waypoint)
        }
        setRouteState(state.copy(waypoints = updatedWaypoints))
        // Only a point without a known place triggers an address lookup.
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
        // With no origin and no stops there is nothing to swap.
        if (state.origin == null && plannedStops().isEmpty()) {
            return
        }
        val fromIndex = fromPosition
        val toIndex = toPosition
        val waypoints = state.waypoints
        val updated: SearchCandidates
        // With no waypoints the origin is also copied in as the only waypoint, and it stays the
        // origin.
        if (waypoints.isEmpty()) {
            updated = state.copy(
                waypoints = listOf(state.origin!!)
            )
        } else if (state.origin == null) {
            // Without an origin the first waypoint becomes the origin and all waypoints are
            // dropped.
            updated = state.copy(
                origin = waypoints.first(),
                waypoints = emptyList()
            )
        } else {
            // Example: origin O, waypoints [A, B, C], from 1, to 0 gives origin B and waypoints
            // [O, A, C]. toIndex may be at most items.size and fromIndex must be a valid index, or
            // these lines throw.
            val items = waypoints.filterIndexed { i, _ -> i != fromIndex }.toMutableList()
            items.add(toIndex, state.origin)
            // On a round trip the last slot is set to the new origin so the loop still closes at
            // the start: origin S, [A, B, S], from 0, to 0 gives origin A and [S, B, A].
            updated = if (state.routeType == RouteSource.RoundTrip) {
                state.copy(
                    origin = waypoints[fromIndex],
                    waypoints = items.mapIndexed { i, w -> if (i == items.size - 1) waypoints[fromIndex] else w }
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
        // Cancels a pending current-location wait so it cannot overwrite the origin set here.
        routeJob?.cancel(null)
        routeJob = null

        val state = getRouteState()
        val waypoints = state.waypoints
        setRouteState(
            when {
                // A one-way plan, a null waypoint or one equal to the destination only changes the
                // origin.
                state.routeType != RouteSource.RoundTrip || waypoint == null || waypoint == state.destination ->
                    state.copy(origin = waypoint)
                // A round trip with no waypoints gets the origin as its closing point; otherwise
                // the last waypoint is replaced so the loop ends where it starts.
                waypoints.isEmpty() -> state.copy(
                    origin = waypoint,
                    waypoints = listOf(waypoint)
                )
                else -> state.copy(
                    origin = waypoint,
                    waypoints = waypoints.mapIndexed { i, w -> if (i == waypoints.size - 1) waypoint else w }
                )
            }
        )
    }

    override fun removeWaypoint(index: Int) {
        if (!isEnabled()) return

        val current = getRouteState()
        val currentWaypoints = current.waypoints

        // Removing the closing point of a round trip turns it into a one-way route.
        val newState = if (current.routeType == RouteSource.RoundTrip &&
            index == currentWaypoints.lastIndex
        ) {
            current.copy(
                waypoints = currentWaypoints.filterIndexed { i, _ -> i != index },
                routeType = RouteSource.OneWay
            )
        } else {
            current.copy(
                waypoints = currentWaypoints.filterIndexed { i, _ -> i != index }
            )
        }

        setRouteState(newState)

        // When the last planned stop is gone, the title and subtitle go back to their defaults.
        if (plannedStops().isEmpty()) {
            title = "route-planner"
            subtitle = null
        }
    }

    override fun selectWaypoint(position: Int) {
        // An index outside the routes selects the default.
        val targetRoute = getWaypoints().getOrNull(position)
        val selection = if (targetRoute == null) {
            SearchSelectorDefault
        } else {
            val categoryId = targetRoute.route.sourceInfo.category
            // The category is compared by reference; it is selected only when exactly one route
            // has it, so two routes sharing a category select Index2(position) instead.
            if (categoryId == null ||
                getWaypoints().filter {
                    it.route.sourceInfo.category === categoryId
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
        // isRefreshing turns true when the collector below starts, and nothing in this class sets
        // it back, so later calls return here and the collectors run once.
        if (isRefreshing.value) return

        // Plans are deduplicated (routePlanState is a state flow), shared with a replay of one,
        // then debounced by one second so rapid edits trigger a single fetch.
        val distinctStates = routePlanState
        val persistentFlow = distinctStates.shareIn(
            scope,
            SharingStarted.Eagerly,
            1
        )

        val shared = persistentFlow.debounce(1.seconds)
        // An immediate update fetches the current plan at once and then follows the debounced
        // edits; otherwise the first fetch waits out the debounce too.
        val collector = if (immediate) {
            // Example: the current plan (index 0) is fetched at once; edits at 0.2 s and 0.5 s
            // produce a single fetch about one second after the last one.
            persistentFlow.withIndex().debounce { if (it.index == 0) 0.seconds else 1.seconds }.map { it.value }
        } else {
            shared
        }
        scope.launch {
            // Set inside the coroutine, so the guard above takes effect once it runs.
            isRefreshing.value = true
            // A newer plan cancels the fetch of the previous one. A plan that can't be edited (an
            // imported track) fetches nothing and keeps the route it was given.
            collector.collectLatest { fetchRoutes(it).let { routes -> if (isEnabled()) setWaypoints(routes) } }
        }

        // refreshRoute() asks for the current plan's routes again.
        scope.launch {
            // collectLatest cancels a refetch still running when another request arrives; the
            // result replaces the routes without checking isEnabled, which refreshRoute checks
            // before emitting.
            routeRequests.collectLatest { setWaypoints(fetchRoutes(getRouteState())) }
        }
    }

    override fun refreshRoute() {
        if (!isEnabled()) return

        scope.launch {
            // Emitting before scheduleRouteUpdate has started the collector loses the request.
            routeRequests.emit(Unit)
        }
    }

    fun resolveWaypointName(point: Coordinate2) {
        // The waypoint at this coordinate gets the address the geocoder finds; with none, it stays
        // as it is.
        scope.launch {
            // A result that is null or not an android.location.Address ends the lookup with no
            // change.
            val address = settingsStore.lookupPlace(point) as? android.location.Address ?: return@launch
            val place = Address2(address.featureName, address.thoroughfare, address.subThoroughfare, address.locality, address.subLocality, address.adminArea, address.subAdminArea, address.postalCode, address.countryCode, address.countryName)
            // The plan is read after the lookup, so edits made while it ran are kept; only
            // waypoints still at the same location get the name.
            val state = getRouteState()
            // Every waypoint at this location is named, the origin included, so a round trip's
            // start and closing point both get it.
            val named = { w: Waypoint4? -> if (w != null && w.isLocationEqualTo(point)) Waypoint2(w, place) else w }
            setRouteState(state.copy(origin = named(state.origin), waypoints = state.waypoints.map { named(it)!! }))
        }
    }

    override fun handleRouteEvent(event: RouteSelectionEvent) {
        routeJob?.cancel(null)
        routeJob = null

        val selection = event.route
        // A selection without a source falls back to the default title.
        title = selection.metadata().source ?: "route-planner"
        subtitle = selection.metadata().sourceId

        var immediate = true
        // A search result gives an editable plan that keeps the current restrictions unless the
        // mapper is told otherwise; keepSelection chooses the default target over the place.
        if (selection is SearchResultWrapper) {
            setAvailable(true)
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
            // A plan without a start takes the device's location, replacing any origin set before
            // it arrives.
            if (getRouteState().origin == null) {
                useCurrentLocation(automatic = true)
            }
        } else if (selection is LoadedRoute) {
            val route = selection.route
            // A loaded route can only be edited when shown as waypoints; otherwise fetchRoutes
            // returns nothing and the collector keeps the given route.
            setAvailable(route.displayMode == RouteDisplayMode.WAYPOINTS)
            setRouteState(
                RoutePlanMapper.fromLoadedRoute(selection)
            )
            setWaypoints(
                listOf(selection)
            )
            setNavigationState(
                route.sourceInfo.category?.let { CategoryWrapper(it) } ?: SearchSelectorDefault
            )
            // The loaded route is shown already, so its first refetch waits out the debounce.
            immediate = false
        } else {
            throw NoWhenBranchMatchedException()
        }

        // Only the first call starts the collectors; later ones return at the isRefreshing guard.
        scheduleRouteUpdate(immediate)
    }

    override fun applySelection(selection: RouteState2) {
        // Editing is off until the branch below decides, and unlike handleRouteEvent no route
        // update is scheduled here.
        setAvailable(false)
        title = selection.metadata().source
        subtitle = selection.metadata().sourceId

        setError(null)

        if (selection is SearchResultWrapper) {
            setNavigationState(SearchTargetPlace)
            // Routes from a previous plan are cleared so they are not shown with the new search
            // result.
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
            throw NoWhenBranchMatchedException()
        }

        // Only a last waypoint still without an address gets a name lookup.
        val lastWaypoint = getRouteState().waypoints.lastOrNull()
            ?.let { waypoint ->
                if (waypoint.address == null) waypoint else null
            }
        if (lastWaypoint != null) {
            resolveWaypointName(lastWaypoint)
        }
    }

    override suspend fun fetchRoutes(
        state: SearchCandidates
    ): List<LoadedRoute> {
        // A plan that can't be edited fetches nothing and stops the generating indicator.
        if (!isEnabled()) {
            setGenerating(value = false)
            return emptyList()
        }
        val origin = state.origin
        // Both an origin and a destination are needed; otherwise both requests are null and the
        // result is empty.
        val routesRequest = if (origin == null || state.destination == null) {
            null
        } else {
            // The last waypoint is the end; the ones before it are ridden through.
            RouteParameters(
                vehicle = state.activityType.vehicle,
                start = Coordinate(origin.latitude, origin.longitude),
                waypoints = state.waypoints.dropLast(1).map { Coordinate(it.latitude, it.longitude) },
                end = Coordinate(state.destination!!.latitude, state.destination!!.longitude),
                avoid = state.restrictions,
                liveSpeeds = state.showRestrictions,
                userId = state.clientId,
                experiment = state.sessionId
            )
        }
        // Carries the vehicle's generated-route profile and the requested distance, and no
        // experiment id.
        val generateRouteRequest = if (origin == null || state.destination == null) {
            null
        } else {
            RouteParameters(
                vehicle = state.activityType.vehicle,
                start = Coordinate(origin.latitude, origin.longitude),
                waypoints = state.waypoints.dropLast(1).map { Coordinate(it.latitude, it.longitude) },
                end = Coordinate(state.destination!!.latitude, state.destination!!.longitude),
                avoid = state.restrictions,
                liveSpeeds = state.showRestrictions,
                profile = state.activityType.vehicle.generatedRouteCategory,
                userId = state.clientId,
                generate_distance = state.distance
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
                // A requested distance yields one generated route; without one the routes call may
                // return several.
                if (state.distance != null) {
                    listOf(routingClient.generateRoute(generateRouteRequest))
                } else {
                    routingClient.routes(routesRequest)
                }.map {
                    // The request's own waypoints (with the places they were picked as) stand for
                    // the response's bare coordinates.
                    LoadedRoute(
                        it.copy(
                            origin = origin!!, viaWaypoints = state.waypoints.dropLast(1), destination = state.destination!!,
                            sourceInfo = it.sourceInfo.copy(source = title, sourceId = subtitle)
                        )
                    )
                }.also {
                    // The indicator is cleared only once the list is built; failures clear it in
                    // the catch below.
                    setGenerating(value = false)
                }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                // Any other failure is logged and exposed through errorFlow, and an empty route
                // list is returned.
                AppLog.logger.error("Failed to get route", error)
                setError(error)
                setGenerating(value = false)
                emptyList()
            }
        }
    }

}
