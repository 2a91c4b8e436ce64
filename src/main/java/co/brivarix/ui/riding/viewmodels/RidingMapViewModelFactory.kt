/*
 * Builds the navigation map's view model from a stream of ride controllers. Each map input is
 * derived with switchMap, so when a new controller arrives the streams of the previous one are
 * dropped and only the latest ride feeds the map. Location feedback is multicast with share so
 * every subscriber of that input uses one upstream subscription. The recorded track is re-read
 * every five seconds, simplified and converted to map coordinates.
 */
package co.brivarix.ui.riding.viewmodels

import b3.RideController
import co.brivarix.ui.map.RouteMapViewModel
import com.google.android.gms.maps.model.LatLng
import j3.Optional
import x2.simplify
import xc.Observable
import y1.coordinate
import yd.Schedulers
import z2.LocationFeedbackRepository
import java.util.concurrent.TimeUnit

object RidingMapViewModelFactory {
    fun create(
        rideController: Observable<RideController>,
        locationFeedbackRepository: LocationFeedbackRepository
    ): RouteMapViewModel {
        val rideRoute = rideController
            .switchMap { rideController -> rideController.navigation.routeCourse }

        // Each emitted list is mapped element by element to its value, and share lets all
        // subscribers reuse a single repository subscription.
        val locationFeedback = rideController
            .switchMap { locationFeedbackRepository.observeLocationFeedback(it.tripId) }
            .map { it.map { it.value } }
            .subscribeOn(Schedulers.c())
            .share()


        // Cycleways are always empty here. The coordinates route has no value until the first
        // five-second tick, because interval emits only after its first period. User location and
        // target each open their own switchMap onto the navigation position.
        return RouteMapViewModel(
            locationFeedback = locationFeedback,
            cycleways = Observable.empty(),
            startingPosition = rideController.map { Optional.of(it.route.start) },
            waypoints = rideController.map { it.route.waypoints },
            rideRoute = rideRoute,
            coordinatesRoute = rideController
                .switchMap { rc ->
                    Observable
                        .interval(5, TimeUnit.SECONDS)
                        .map { rc.track.coordinates.simplify(5.0).map { LatLng(it.latitude, it.longitude) } }
                },
            locationOfUser = rideController.switchMap { it.navigation.position }.map { it.location.coordinate },
            locationTarget = rideController.switchMap { it.navigation.position }.map { it.target },
            routeScreenType = RouteMapViewModel.RouteScreenType.NAVIGATION
        )
    }
}
