/*
 * Owns the single active ride: it starts a new one or resumes the one whose id is stored in
 * preferences, builds its RideController and publishes it through a BehaviorSubject. An
 * AtomicBoolean gates start and resume so only one ride is attached at a time. stopRide clears
 * that flag, and so does reset, which also clears the stored ride id. reset runs when a
 * controller's state stream completes or a resume fails.
 */
package co.brivarix.riding

import android.location.Location
import co.brivarix.analytics.Analytics
import co.brivarix.analytics.event.RideResumed
import co.brivarix.analytics.event.RideStarted
import co.brivarix.location.RideStatsUpdater
import co.brivarix.location.provider.LocationProvider
import co.brivarix.model.ride.Ride
import co.brivarix.model.ride.RidePoint
import co.brivarix.model.route.Route
import co.brivarix.optional.Optional
import co.brivarix.optional.isPresent
import co.brivarix.repository.RidePointFileRepository
import co.brivarix.repository.RideRepository
import co.brivarix.repository.RouteRepository
import co.brivarix.settings.AppPreferences
import co.brivarix.util.rx.subscribeOnComplete
import co.brivarix.util.rx.subscribeSafely
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Default implementation that coordinates starting, resuming and stopping a ride
 */
class DefaultRideCoordinator(private val scheduler: Scheduler,
                             private val rideControllerFactory: RideControllerFactory,
                             private val ridePointFileRepository: RidePointFileRepository,
                             private val locationProvider: LocationProvider,
                             private val rideRepository: RideRepository,
                             private val routeRepository: RouteRepository,
                             private val preferences: AppPreferences) : RideCoordinator {

    /**
     * Set by compareAndSet before any work in startRide and resumeRide, so a second call while a
     * ride is starting or running is rejected.
     */
    private val rideStarted = AtomicBoolean(false)

    /**
     * Starts with an empty Optional, so new observers immediately see that no ride is active.
     */
    private val rideSubject: BehaviorSubject<Optional<RideController>> = BehaviorSubject.createDefault(
            Optional.ofNull<RideController>())
    private val disposables = CompositeDisposable()

    override fun observeRide(): Observable<Optional<RideController>> {
        return rideSubject.hide()
    }

    override fun isRideStarted(): Boolean = rideStarted.get()

    override fun observeRideActive(): Observable<Boolean> = observeRide().isPresent()

    /**
     * The subject is created with a default and never terminated here, so value is non-null.
     */
    override fun currentRideController(): RideController? = rideSubject.value!!.asNullable

    override fun resumeRide() {
        // Does nothing when no ride id was stored; a missing lap number resumes from lap 0.
        preferences.currentRideAt().value.asNullable?.let { rideId ->
            val rideLapNumber = preferences.currentRideLapNumber().value.asNullable ?: 0
            Timber.a("Attempting to resume ride: %s", rideId)
            if (rideStarted.compareAndSet(false, true)) {
                // Reads the stored ride once. An empty stream becomes an error, and
                // ActiveRideMapper rejects missing or unfinished-status rides. Route and ride
                // points are then combined with zip: a failed point load yields an empty list, so
                // the ride resumes without its earlier track, while a failed route load fails the
                // whole resume.
                rideRepository.observeRide(rideId)
                        .take(1)
                        .firstOrError()
                        .map(ActiveRideMapper)
                        .flatMap { ride ->
                            Single.zip(
                                    routeRepository.loadRoute(ride.routeId),
                                    ridePointFileRepository.loadRidePoints(rideId)
                                            .map(RidePointsToLocations)
                                            .onErrorReturn(EmptyLocationsOnError),
                                    BiFunction<Route, List<Location>, RideHolder> { route, rawLocations ->
                                        RideHolder(
                                                rideId,
                                                ride,
                                                route,
                                                RideStatsUpdater(ride.start, rawLocations)
                                        )
                                    }
                            )
                        }
                        .subscribeOn(scheduler)
                        .subscribe({ rideHolder ->
                            attachRide(rideHolder, rideLapNumber)
                            Timber.a("Successfully resumed ride: %s", rideId)
                            Analytics.track(RideResumed(rideId))
                        }) { e ->
                            Analytics.trackNonFatal(Exception("Failed to resume ride", e))
                            // Clearing the flag and the stored id means a broken ride is not
                            // retried on the next resume.
                            reset()
                        }.addTo(disposables)
            } else {
                // Reached when a ride is already started or resuming; the stored ride id is left
                // untouched.
                Analytics.trackNonFatal(RuntimeException("Unable to resume ride"))
            }
        }
    }

    override fun stopRide() {
        Timber.a("Stopping ride")
        val controller = currentRideController()
        if (controller != null) {
            controller.stop()
        }
        // Publishes empty but, unlike reset, leaves the stored ride id in preferences.
        publishController(null)
        rideStarted.set(false)
    }

    override fun startRide(route: Route, routeId: String): Boolean {
        return if (rideStarted.compareAndSet(false, true)) {
            Timber.a("Starting new ride")

            val startingLocation = locationProvider.currentCoordinate()
            val ride = Ride.create(routeId, route.destination, coordinate = startingLocation,
                    activityType = route.activityType())
            val rideAt = rideRepository.newRideId()
            // The save is not awaited; the controller is attached right away.
            rideRepository.saveRide(ride, rideAt).subscribeSafely().addTo(disposables)
            // Relies on Ride.create having set start, since !! throws otherwise.
            val rideHolder = RideHolder(rideAt, ride, route, RideStatsUpdater(ride.start!!, startingLocation))
            attachRide(rideHolder, 0)

            Analytics.track(RideStarted(rideAt))

            true
        } else {
            Analytics.trackNonFatal(RuntimeException("Unable to start ride"))
            false
        }
    }

    /**
     * Order matters. The ride id is persisted first so a later resumeRide can find it, and the
     * state stream is wired to reset. Observers then receive the controller before start is
     * called.
     */
    private fun attachRide(rideHolder: RideHolder, rideLapNumber: Int) {
        preferences.currentRideAt().value = Optional.just(rideHolder.rideId)
        val rideController = rideControllerFactory.create(rideHolder, rideLapNumber)
        // When the controller's state stream completes, the coordinator resets and a new ride may
        // start.
        rideController.observeState()
                .subscribeOnComplete(::reset)
                .addTo(disposables)
        publishController(rideController)
        rideController.start()
    }

    /**
     * Unlike stopRide, it does not call stop on the controller; it only clears published state,
     * the flag and the stored id.
     */
    private fun reset() {
        publishController(null)
        rideStarted.set(false)
        preferences.currentRideAt().clear()
    }

    private fun publishController(controller: RideController?) {
        rideSubject.onNext(Optional.just(controller))
    }

    private object RidePointsToLocations : Function<List<RidePoint>, List<Location>> {
        override fun apply(ridePoints: List<RidePoint>): List<Location> =
                ridePoints.map { it.toLocation() }
    }

    /**
     * Used by resumeRide so an unreadable points file does not block resuming.
     */
    private object EmptyLocationsOnError : Function<Throwable, List<Location>> {
        override fun apply(error: Throwable): List<Location> = emptyList()
    }

    private object ActiveRideMapper : Function<Optional<Ride>, Ride> {
        override fun apply(optionalRide: Optional<Ride>): Ride {
            val ride = optionalRide.asNullable ?: throw Exception("Ride not found")
            // Example: a stored id whose ride status is anything other than STARTED throws "Ride
            // finished", which resumeRide treats as a failed resume and resets.
            if (ride.statusValue() != Ride.RideStatus.STARTED) throw Exception("Ride finished")
            return ride
        }
    }
}
