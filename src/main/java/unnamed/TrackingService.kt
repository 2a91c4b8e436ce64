/*
 * Turns each location fix into a navigation snapshot for the current route and leg, and plans
 * routes again on request. Fixes, the context's route state and the leg index feed one combine, so
 * a change to any of them recomputes the snapshot. The collector then advances the leg when the
 * rider comes within ARRIVAL_METRES of the leg's end. plan asks the routing API on the scope and
 * publishes the result, setting planned before the route so that the route-state collector keeps
 * the passed offset. Only one plan runs at a time, guarded by isRerouting.
 */
package unnamed

import co.brivarix.coordinate.Coordinate
import co.brivarix.location.Bearings
import co.brivarix.location.GeoDistance
import co.brivarix.location.WaypointFinder
import co.brivarix.routing.maneuver.Roundabout
import co.brivarix.routing.maneuver.RouteManeuver
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Where the rider is on the route being navigated: [distanceRemaining] metres along it to the
 * destination ([progress]: the share of the route ridden), [eta] the time that takes (ms; the
 * route's duration scaled by the share left), heading for waypoint [waypointNum] (zero-based) of
 * [numWaypoints]; [bearing] (degrees) from the rider to the route's next point, [junction] the next
 * junction ahead; off the route when more than [TrackingService.OFF_ROUTE_METRES] from the leg ridden.
 */
data class NavigatorSnapshot(
    val distanceRemaining: Double,
    val progress: Double,
    val eta: Long?,
    val waypointNum: Int,
    val numWaypoints: Int,
    val bearing: Double,
    val junction: ShowableJunction?,
    val isOffRoute: Boolean,
    val isArrived: Boolean,
)

/** A junction of the route: the [maneuver] that starts a step ([exit]: the roundabout exit to take). */
class Junction(@JvmField val maneuver: RouteManeuver) {
    /**
     * Only a Roundabout maneuver has an exit number; any other maneuver gives null.
     */
    val exit: Int? get() = (maneuver as? Roundabout)?.exitNumber

    fun isRoundAbout() = maneuver is Roundabout
}

/** The turn at a junction: [exitAngleRadians] from the way in to the way out, positive to the right. */
class JunctionTurn(@JvmField val exitAngleRadians: Double)

/**
 * The next junction ahead of the rider on the leg ridden, [distance] metres along the route away;
 * [bearing] (degrees) is the way out of it.
 */
data class ShowableJunction(val junction: Junction?, val turnDirection: JunctionTurn, val distance: Double, val bearing: Double)

/**
 * Navigation along a ride's route (ServiceOwner.trackingService while the ride has one): from each
 * of the ride's [fixes] it works out where the rider is on the leg to the waypoint headed for and
 * publishes it ([navigatorSnapshots], [junctions]); reaching a leg's end heads for the next
 * waypoint. The rider may switch the waypoint headed for ([moveToWaypoint]) and plan the route
 * again from where they are ([reroute]: the new route replaces the context's route, the original
 * one stays to revert to).
 */
class TrackingService(
    private val session: RideSession,
    private val context: RideContext,
    fixes: Flow<LocationSample?>,
    private val scope: CoroutineScope,
) {
    /**
     * The latest non-null fix. It is null only until the first one arrives, and plan does nothing
     * while it is null.
     */
    private val fix = MutableStateFlow<LocationSample?>(null)
    /**
     * Index of the leg of the current route being ridden; plan and a route set from elsewhere
     * reset it to 0.
     */
    private val leg = MutableStateFlow(0)
    /** Waypoints left behind before the route was planned again (a reroute's route starts at the rider). */
    private var passed = 0
    /**
     * The last route plan produced, compared by identity with each route state so that this
     * service's own routes are not treated as set from elsewhere.
     */
    private var planned: Route2? = null
    /**
     * Null until the first fix meets a route; navigatorSnapshots filters that null out.
     */
    private val state = MutableStateFlow<NavigatorSnapshot?>(null)

    /**
     * True while a plan is in flight. plan refuses to start another, so a second request is
     * dropped, not queued.
     */
    val isRerouting = MutableStateFlow(false)
    /**
     * Set when planning throws; cleared when a new plan starts or when a snapshot finds the rider
     * back on the route.
     */
    val rerouteFailed = MutableStateFlow(false)

    val snapshot: NavigatorSnapshot? get() = state.value
    val navigatorSnapshots: Flow<NavigatorSnapshot> = state.filterNotNull()
    val junctions: Flow<ShowableJunction?> = navigatorSnapshots.map { it.junction }
    val isArrived: Flow<Boolean> = navigatorSnapshots.map { it.isArrived }.distinctUntilChanged()
    val isOffRoute: Flow<Boolean> = navigatorSnapshots.map { it.isOffRoute }.distinctUntilChanged()

    init {
        // Null fixes are skipped, so fix keeps the last known position through gaps.
        scope.launch { fixes.collect { if (it != null) fix.value = it } }
        // A route set from elsewhere (reverted, another activity) is ridden from its start.
        scope.launch {
            // The state flow hands over its current value first, so this also runs at start.
            // plan's own routes pass the identity check because planned is set before routeState.
            context.routeState.collect { if (it !== planned) { passed = 0; leg.value = 0 } }
        }
        scope.launch {
            // combine waits for a non-null fix, then recomputes whenever any of the three changes.
            // A leg change made below therefore yields a fresh snapshot for the new leg.
            combine(fix.filterNotNull(), context.routeState, leg) { at, route, index -> locate(at, route, index) }
                .collect { snapshot ->
                    state.value = snapshot
                    // Only an on-route snapshot clears the failure flag; staying off the route
                    // keeps it set.
                    if (!snapshot.isOffRoute) rerouteFailed.value = false
                    // Removes the passed offset that locate added, giving the leg index within the
                    // current route.
                    val index = snapshot.waypointNum - passed
                    // At a waypoint, from this leg or already on the next (not from off the route): on to the next leg.
                    if (!snapshot.isArrived && snapshot.distanceRemaining - remainingAfter(index) < ARRIVAL_METRES &&
                        (!snapshot.isOffRoute || !locate(fix.value!!, context.routeState.value, index + 1).isOffRoute)
                    ) {
                        // Example: distanceRemaining 1215 m and remainingAfter(0) 1200 m leave 15
                        // m to the leg's end, under 20, so the leg becomes 1. On the last leg
                        // isArrived is true at that point, so the leg never moves past the last
                        // one.
                        leg.value = index + 1
                    }
                }
        }
    }

    /** Heads for waypoint [waypointNum] of the original route: the route is planned again from the rider through it. */
    fun moveToWaypoint(waypointNum: Int) = plan(waypointNum)

    /** Heads for the next waypoint, seen from [from] (null: the last fix). */
    fun moveToNextWaypoint(from: LocationSample?) {
        // A given fix replaces the last one before planning, so the new route starts from it.
        from?.let { fix.value = it }
        // passed + leg.value is the original route's number for the waypoint headed for, and one
        // more is the next. plan clamps the number, so at the last waypoint this plans to that
        // same waypoint.
        plan(passed + leg.value + 1)
    }

    /** Heads for the waypoint before the one headed for, seen from [from] (null: the last fix). */
    fun moveToPreviousWaypoint(from: LocationSample?) {
        from?.let { fix.value = it }
        // At waypoint 0 plan clamps the request to 0, so this plans to waypoint 0 again.
        plan(passed + leg.value - 1)
    }

    /** Plans the route from the rider's position through the waypoints still ahead. */
    fun reroute() = plan(passed + leg.value)

    /**
     * Plans the route from the rider through waypoint [waypointNum] of the original route and the
     * ones after it, for [activityType]: a new activity's route becomes the ride's route
     * (RideSession.updateRoute), a reroute only replaces the one followed.
     */
    fun plan(waypointNum: Int, activityType: ActivityType = context.originalRoute.activityType) {
        // With no fix yet nothing is planned and no flag changes.
        val at = fix.value ?: return
        val original = context.originalRoute
        // Clamped into the original's waypoint range. maxOf keeps the range valid for an empty
        // list, which then leaves nothing ahead. Example: with 5 waypoints, a request for 7 gives
        // 4, the last one.
        val target = waypointNum.coerceIn(0, maxOf(original.waypoints.lastIndex, 0))
        val ahead = original.waypoints.drop(target).map { coordinate(it as Coordinate2) }
        if (ahead.isEmpty() || isRerouting.value) return
        isRerouting.value = true
        rerouteFailed.value = false
        scope.launch {
            try {
                // Example: ahead [B, C, D] gives waypoints [B, C] and end D; a single waypoint
                // ahead leaves none between start and end. Only the original's RouteAvoidance
                // restrictions are carried over.
                val draft = context.routingApi.route(
                    RouteParameters(
                        vehicle = activityType.vehicle,
                        start = at.toCoordinate(),
                        waypoints = ahead.dropLast(1),
                        end = ahead.last(),
                        avoid = original.restrictions.filterIsInstance<RouteAvoidance>().toSet(),
                        rideId = context.rideId,
                        userId = context.userId,
                    ),
                )
                val rerouted = Route2(UUID.randomUUID().toString(), original.name, false, draft, 0L, context.userId, 16)
                // Set before the route is published below, so the route-state collector recognises
                // it and keeps passed.
                planned = rerouted
                // The new route's first leg starts at the rider, so riding restarts at leg 0.
                leg.value = 0
                // A new activity restarts waypoint numbering and goes through the session. A plan
                // with the same activity keeps the original numbering by counting the waypoints
                // before target in passed.
                if (activityType != original.activityType) {
                    passed = 0
                    session.updateRoute(rerouted)
                } else {
                    // Example: target 2 with the rider on the new route's leg 1 gives waypointNum
                    // 3 in snapshots.
                    passed = target
                    context.route = rerouted
                    // Setting routeState re-runs the combine, so the next snapshot is computed on
                    // the new route.
                    context.routeState.value = rerouted
                }
            } catch (e: Exception) {
                AppLog.logger.error("Reroute failed", e)
                rerouteFailed.value = true
            } finally {
                // Runs after success and failure alike, so a later plan can start.
                isRerouting.value = false
            }
        }
    }

    /**
     * Each leg as the concatenation of its steps' points; every step must be a RouteSection.
     */
    private fun legs(route: Route2): List<List<Coordinate2>> =
        route.routeCourse?.legs.orEmpty().map { leg -> leg.steps.flatMap { (it as RouteSection).points } }

    /**
     * Total length of the legs after index on the current route, each measured from its first
     * point; zero on the last leg.
     */
    private fun remainingAfter(index: Int): Double =
        legs(context.routeState.value).drop(index + 1).sumOf { GeoDistance.remainingDistance(it.map(::coordinate), 0) }

    private fun locate(at: LocationSample, route: Route2, index: Int): NavigatorSnapshot {
        val legs = route.routeCourse?.legs.orEmpty()
        // An index past the route's legs gives no steps and so no points.
        val steps = legs.getOrNull(index)?.steps.orEmpty().map { it as RouteSection }
        // The leg's points, and where along them each step starts.
        val points = ArrayList<Coordinate>()
        // Each step's start is the point count before its points are appended. Example: steps of
        // 3, 4 and 2 points give starts [0, 3, 7].
        val stepStarts = steps.map { step -> points.size.also { step.points.mapTo(points, ::coordinate) } }
        val position = at.toCoordinate()
        val nearest = WaypointFinder.nearestPoint(position, points)
        val segment = nearest?.index ?: 0
        // Example: a nearest point 60 m away means off the route. No nearest point at all counts
        // as infinitely far.
        val offRoute = (nearest?.value?.second ?: Double.POSITIVE_INFINITY) > OFF_ROUTE_METRES
        // Distance from the nearest point to the next leg point, plus the rest of the leg from
        // there; 0 when there is no nearest point.
        val toLegEnd = if (nearest == null) 0.0
        else GeoDistance.distanceBetween(nearest.value.first, points[segment + 1]) + GeoDistance.remainingDistance(points, segment + 1)
        val remaining = toLegEnd + remainingAfter(index)
        // The next step starting ahead of the rider, and the turn onto it; past the leg's last one,
        // the next leg's first, which starts at this leg's end (the waypoint).
        val next = stepStarts.indexOfFirst { it > segment }
        // On the route's last leg there is no next leg, so nextStep is null and no junction is
        // shown.
        val nextStep = if (next < 0) legs.getOrNull(index + 1)?.steps?.firstOrNull() as RouteSection? else steps[next]
        val start = if (next < 0) points.lastIndex else stepStarts[next]
        // Index 1 of the next leg's step skips its first point, the waypoint shared with this
        // leg's end.
        val after = if (next < 0) nextStep?.points?.getOrNull(1)?.let(::coordinate) else points[minOf(start + 1, points.lastIndex)]
        val junction = if (nextStep == null || after == null || nearest == null) null else {
            // Steps meet at a shared point: the way in comes from the last point before it.
            val into = Bearings.bearingBetween(points.subList(0, start).lastOrNull { it != points[start] } ?: points[start], points[start])
            val out = Bearings.bearingBetween(points[start], after)
            // The turn is out minus into folded into -180..180 degrees: into 350 and out 20 give
            // (20 - 350 + 540) % 360 - 180 = 30, a right turn, and swapped they give -30. The
            // junction's distance is the leg left from the rider minus the leg left past the
            // junction, e.g. 800 - 500 = 300 m.
            ShowableJunction(
                (nextStep.maneuver as? RouteManeuver)?.let(::Junction),
                JunctionTurn(Math.toRadians(((out - into + 540.0) % 360.0) - 180.0)),
                toLegEnd - GeoDistance.remainingDistance(points, start),
                out.toDouble(),
            )
        }
        val total = route.routeCourse?.distance ?: 0.0
        // Share of the route left, capped at 1 when more than the whole route remains; a route
        // without a positive length reads as fully ridden. Example: 2500 m left of 10000 gives
        // share 0.25, progress 0.75 and an eta of a quarter of the duration.
        val share = if (total > 0.0) (remaining / total).coerceAtMost(1.0) else 0.0
        // waypointNum and numWaypoints add passed so they count the original route's waypoints.
        // bearing falls back to the rider's own position when no point follows segment. Arrival
        // needs the last leg and less than ARRIVAL_METRES to its end.
        return NavigatorSnapshot(
            distanceRemaining = remaining,
            progress = 1.0 - share,
            eta = route.duration?.let { (it * share).toLong() },
            waypointNum = passed + index,
            numWaypoints = passed + legs.size,
            bearing = Bearings.bearingBetween(position, points.getOrElse(segment + 1) { position }).toDouble(),
            junction = junction,
            isOffRoute = offRoute,
            isArrived = index >= legs.lastIndex && toLegEnd < ARRIVAL_METRES,
        )
    }

    private fun coordinate(point: Coordinate2) = Coordinate(point.latitude, point.longitude)

    companion object {
        // Both limits are in metres and strict: off route means more than 50 m from the leg, and
        // arrival means less than 20 m from a leg's end.
        const val OFF_ROUTE_METRES = 50.0
        const val ARRIVAL_METRES = 20.0
    }
}
