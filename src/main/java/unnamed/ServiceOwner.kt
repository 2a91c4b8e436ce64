/*
 * Ties a ride session to a main-thread scope and, when the ride follows a route, to a tracking
 * service built once at construction. Each method acts on the session directly. Switching activity
 * either replans the route or rewrites the ride state. Reverting swaps back to the original route.
 * Stopping navigation tears down the route controller's scopes.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The running ride as RideStarter publishes it (RideStarter.stateFlow, null before a ride was
 * launched): the ride's [session], what it was launched with ([context], [inputs]: the handlebar
 * device, sensors, GPS state and orientation the ride reads) and the [scope] the ride's own jobs
 * run in; RideStarter launches them there once the owner is built. The riding screen steers the
 * ride's navigation through it ([stopNavigation], [revertToOriginalRoute]).
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class ServiceOwner(
    @JvmField val session: RideSession,
    @JvmField val context: Context,
    @JvmField val inputs: RideInputs,
) {
    /**
     * A supervisor job, so one failing ride job does not cancel the others.
     */
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Built only if the session has a ride context when the owner is created. A route started
     * later gets no tracking service from this owner.
     */
    private val tracking: TrackingService? = session.currentRideContext()?.let {
        TrackingService(session, it, session.rideTracker.trackingState, scope)
            .also { tracking -> session.routeController?.owner?.announce(tracking.junctions) }
    }

    /** Navigation along the ride's route: null on a free ride and once navigation has stopped. */
    val trackingService: TrackingService?
        get() = tracking.takeIf { session.currentRideContext() != null }

    /** Rides on as [activityType]; a ride with a route has it planned again for the activity. */
    fun switchActivityType(activityType: ActivityType) {
        // Replans from the waypoint the tracker last reached, or from 0 before any snapshot. A
        // free ride instead gets a copy of the current ride state carrying the new activity type.
        trackingService?.let { it.plan(it.snapshot?.waypointNum ?: 0, activityType) } ?: run {
            session.rideState.value = ResultValue.copy(
                session.currentRide(), null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, activityType, null, null, null, (1 shl 25).inv(),
            )
        }
    }

    /** Whether the route followed is no longer the one the ride set out on (a reroute replaced it). */
    val canRevertToOriginalRoute: Flow<Boolean>
        get() = session.activeRideState.flatMapLatest { context: RideContext? ->
            context?.routeState?.map { it.id != context.originalRoute.id } ?: flowOf(false)
        }

    /** Follows the route the ride set out on again. */
    fun revertToOriginalRoute() {
        // Does nothing when no ride context is active.
        session.currentRideContext()?.let { session.updateRoute(it.originalRoute) }
    }

    /** Ends navigation: the ride goes on recording without a route. */
    fun stopNavigation() {
        session.currentRideContext()?.stop()
        session.routeController?.scope?.cancel()
        session.routeController?.owner?.scope?.cancel() // no more spoken turns
        // Clearing the active ride state makes canRevertToOriginalRoute emit false.
        session.activeRideState.value = null
    }
}
