/*
 * Holds the changing state of one routed ride: the followed and original routes, a route flow for
 * observers, the controller's progress and next-target flows, and a running flag. The reroute
 * counter grows only through the route setter, so rerouteCount reports how many times route was
 * assigned after construction. routeState is a separate flow, and that setter never updates it.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The route a ride navigates (RideStarter builds one when the ride has a route; RideSession holds
 * it as its active route, null on a free ride).
 *
 * [route] is the route being followed, [originalRoute] the one a reroute is compared against and
 * [routeState] the current route as it changes (the ride map draws it). A successful reroute swaps
 * [route] (CollectorDispatcher, or RideSession.updateRoute on an activity change), so
 * [rerouteCount] counts those swaps. [progress] (the course still ahead of the rider) and [variant]
 * (e.g. [Active]: the point navigation heads for) are written by the ride's route controller while
 * the ride runs; the ride map follows them through [progressFlow] and [variantFlow].
 */
class RideContext(
    /** The routing backend (RideComponent.routingApi) that reroutes are asked from. */
    @JvmField val routingApi: RoutingApi,
    @JvmField val rideId: String,
    @JvmField val userId: String,
    route: Route2,
    originalRoute: Route2,
    currentRoute: Route2,
    /** launchRide's second argument (createRide passes null). */
    @JvmField val launchIndex: Int?,
) {
    /**
     * Starts at zero because the constructor's route goes straight into the backing field without
     * running the setter, so the first route is not counted.
     */
    private var reroutes = 0

    var route: Route2 = route
        set(value) {
            field = value
            // Counts every assignment, even of the same route again: setting route twice to one
            // object gives a count of 2.
            reroutes++
        }

    @JvmField var originalRoute: Route2 = originalRoute

    @JvmField val routeState: MutableStateFlow<Route2> = MutableStateFlow(currentRoute)

    @JvmField val progress: MutableStateFlow<TrimmedRouteCourse?> = MutableStateFlow(null)

    @JvmField val variantState: MutableStateFlow<Any?> = MutableStateFlow(null)

    /** Whether navigation runs: set by [start], cleared by [stop] (RideSession.finishRide). */
    @JvmField val running: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val variant: Any? get() = variantState.value

    fun progressFlow(): StateFlow<TrimmedRouteCourse?> = progress.asStateFlow()

    fun variantFlow(): StateFlow<Any?> = variantState.asStateFlow()

    fun rerouteCount(): Int = reroutes

    fun start() {
        running.value = true
    }

    fun stop() {
        running.value = false
    }
}
