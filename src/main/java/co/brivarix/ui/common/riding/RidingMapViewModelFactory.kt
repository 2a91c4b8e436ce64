/*
 * Builds a navigation-mode RouteMapViewModel from the live ride. Every stream it passes in starts
 * from rideCoordinator.stateFlow, so while there is no ride controller each one falls back to an
 * empty list or null. currentInputs takes a one-time snapshot of the same route and location data
 * as the initial inputs, and the flows supply later changes.
 */
package co.brivarix.ui.common.riding

import co.brivarix.polyline.simplify
import co.brivarix.ui.map.RouteMapViewModel
import co.brivarix.ui.map.RouteMapViewModel.Inputs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds
import unnamed.Active
import unnamed.LoadedRoute
import unnamed.LocationFeedbackRepository
import unnamed.MapMode
import unnamed.RideStarter
import unnamed.SpeedCameraSettings
import unnamed.StateSource
import unnamed.timer
import unnamed.Waypoint4

class RidingMapViewModelFactory(
    private val rideCoordinator: RideStarter,
    private val locationProvider: StateSource,
    private val locationFeedbackRepository: LocationFeedbackRepository,
    private val speedCameraSettings: SpeedCameraSettings
) {

    /**
     * A null getState() gives a default Inputs. Otherwise the start and waypoints come from the
     * active route's current routeState value, and the loaded route comes from converting the
     * active route.
     */
    private fun currentInputs(): Inputs = rideCoordinator.getState()?.let {
        val route = it.session.activeRoute?.routeState?.value
        val location = (it.session.activeRoute?.variant as? Active)?.location
        Inputs(
            route?.start,
            (route?.waypoints as List<Waypoint4>?) ?: listOf(),
            (it.session.activeRoute?.route?.toRouteState() as? LoadedRoute)?.route,
            locationPair = locationProvider.lastLocation()?.let { currentLocation ->
                if (location != null) {
                    // The pair is built only when the provider has a last location and the route
                    // variant is Active with a location; in every other case locationPair is null.
                    currentLocation to location
                } else {
                    null
                }
            }
        )
    } ?: Inputs()

    /**
     * Every stream restarts through flatMapLatest whenever rideCoordinator.stateFlow emits a new
     * controller.
     */
    fun create(coroutineScope: CoroutineScope): RouteMapViewModel {
        // Route start and waypoints each subscribe to their own copy of the same stateFlow and
        // routeState chain, then map out different fields.
        return RouteMapViewModel(
            coroutineScope,
            speedCameraSettings,
            rideCoordinator.stateFlow.flatMapLatest {
                // Feedback follows the id of the controller's current ride and switches to the new
                // ride's id when a new controller arrives.
                if (it == null) flowOf(emptyList()) else locationFeedbackRepository.observe(it.session.currentRide().id)
            },
            rideCoordinator.stateFlow.flatMapLatest { rideController ->
                if (rideController != null) rideController.session.activeRouteFlow.flatMapLatest { it?.routeState ?: flowOf(null) }
                else flowOf(null)
            }.map { it?.start },
            rideCoordinator.stateFlow.flatMapLatest { rideController ->
                if (rideController != null) rideController.session.activeRouteFlow.flatMapLatest { it?.routeState ?: flowOf(null) }
                else flowOf(null)
            }.map { (it?.waypoints as List<Waypoint4>?) ?: listOf() },
            rideCoordinator.navigationFlow().flatMapLatest { it?.progressFlow() ?: flowOf(null) },
            // Every second, simplify the recorded ride points off the main thread
            ridePoints = rideCoordinator.stateFlow.flatMapLatest { rideController ->
                if (rideController == null) flowOf(listOf())
                else
                    timer(1.seconds).map {
                        withContext(Dispatchers.Default) {
                            // The points are copied with toList before mapping, so the coordinate
                            // conversion and simplify(5.0) run on that snapshot, not on the live
                            // collection.
                            rideController.session.rideTracker.stats.points.toList().map { it.toCoordinate() }.simplify(5.0)
                        }
                    }
            },
            currentLocation = locationProvider.location(),
            activeLocation = rideCoordinator.navigationFlow().flatMapLatest {
                // A route whose variant is not Active, or no route at all, yields a null active
                // location.
                if (it != null) it.variantFlow() else flowOf(null)
            }.map { (it as? Active)?.location },
            mode = MapMode.NAVIGATION,
            inputs = currentInputs()
        )
    }
}

/**
 * The active route of the ride in progress, again whenever a ride starts or its route changes;
 * null while there is no ride or the ride is free.
 */
private fun RideStarter.navigationFlow() =
    stateFlow.flatMapLatest { it?.session?.activeRouteFlow ?: flowOf(null) }
