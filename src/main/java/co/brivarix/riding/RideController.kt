/*
 * Runs one ride from start to finish by wiring streams from the navigator, location provider and
 * device connection manager into repositories, analytics and a per-connection
 * RideDeviceCoordinator. start() opens long-lived subscriptions that record ride points, stats,
 * waypoint progress, device state, device info and reroute events, and each new device connection
 * replaces the current coordinator. finishRide() stops the navigator, saves the ride with its
 * stats, ends and drops the coordinator, asks for the ride point file upload, clears the ride
 * subscriptions and emits once on rideFinishedSummarySubject. onRideTerminatedUnexpectedly() does
 * a smaller teardown that saves, uploads and signals nothing.
 */
package co.brivarix.riding

import android.location.Location
import co.brivarix.analytics.Analytics
import co.brivarix.analytics.events.RerouteFailedAnalyticsEvent
import co.brivarix.analytics.events.RerouteStartedAnalyticsEvent
import co.brivarix.analytics.events.RerouteSucceededAnalyticsEvent
import co.brivarix.analytics.events.RideFinishedAnalyticsEvent
import co.brivarix.beelinedevice.BeelineDeviceConnection
import co.brivarix.beelinedevice.DeviceConnectionManager
import co.brivarix.location.provider.LocationProvider
import co.brivarix.model.ActivityType
import co.brivarix.model.device.BeelineDeviceInfo
import co.brivarix.model.device.DeviceStateEvent
import co.brivarix.model.ride.LocationFeedback
import co.brivarix.model.ride.RerouteEvent
import co.brivarix.model.ride.Ride
import co.brivarix.model.ride.RidePoint
import co.brivarix.model.route.CourseProviderType
import co.brivarix.model.route.Route
import co.brivarix.model.route.RouteInput
import co.brivarix.model.route.Waypoint
import co.brivarix.navigation.NavigationEvent
import co.brivarix.navigation.Navigator
import co.brivarix.navigation.RideSnapshot
import co.brivarix.optional.Optional
import co.brivarix.repository.LocationFeedbackRepository
import co.brivarix.repository.RideEventRepository
import co.brivarix.repository.RidePointFileRepository
import co.brivarix.repository.RideRepository
import co.brivarix.repository.RouteRepository
import co.brivarix.repository.UserRepository
import co.brivarix.settings.AppPreferences
import co.brivarix.settings.DeviceSettings
import co.brivarix.util.rx.subscribeBy
import co.brivarix.util.rx.subscribeCompletable
import co.brivarix.util.rx.subscribeSingle
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.SingleSubject
import timber.log.Timber

/**
 * Orchestrate all the moving parts of the ride.
 *
 * Central responsibilities of this class include:
 * * Connecting/disconnecting to the Bluetooth device during ride
 */
class RideController(
    rideHolder: RideHolder,
    val navigator: Navigator,
    private val scheduler: Scheduler,
    private val ridePointFileRepository: RidePointFileRepository,
    private val rideRepository: RideRepository,
    private val routeRepository: RouteRepository,
    private val rideEventRepository: RideEventRepository,
    private val locationFeedbackRepository: LocationFeedbackRepository,
    private val locationProvider: LocationProvider,
    private val deviceConnectionManager: DeviceConnectionManager,
    private val preferences: AppPreferences,
    private val deviceSettings: DeviceSettings,
    private val ridePointsUploadController: RidePointsController,
    private val userRepository: UserRepository
) {
    /**
     * Ride-long subscriptions opened by start(); finishRide and onRideTerminatedUnexpectedly clear
     * them together.
     */
    private val disposables = CompositeDisposable()
    /**
     * Separate from disposables, so clearing disposables in finishRide does not cancel pending
     * reroute writes or the final ride save that finishRide adds here.
     */
    private val rerouteDisposables = CompositeDisposable()
    /**
     * Carries the shouldShowSummary flag from finishRide; a SingleSubject caches its value, so
     * subscribers that arrive after the ride finished still get it.
     */
    private val rideFinishedSummarySubject = SingleSubject.create<Boolean>()

    val ride = rideHolder.ride
    val rideStatsUpdater = rideHolder.rideStatsUpdater
    val rideId = rideHolder.rideId
    val route = rideHolder.route
    /**
     * Non-null only while a device is connected and bound; replaced on each connection change and
     * nulled by finishRide.
     */
    private var coordinator: RideDeviceCoordinator? = null

    /**
     * switchMap drops the lock-state stream of the previous connection when a new one arrives, and
     * an empty connection yields a single disconnected event; the distinct check ignores the
     * timestamp, so repeated states are not re-saved, and replay(1).refCount lets ridePoints and
     * the event saver share one upstream with the latest state.
     */
    private val deviceStateEvents : Observable<DeviceStateEvent> =
        deviceConnectionManager.connection.observable
            .switchMap { connection ->
                val d = connection.value
                // A missing connection has no lock state, so only isConnected=false is set.
                if (d == null) {
                    Observable.just(DeviceStateEvent(System.currentTimeMillis(), isConnected = false))
                } else {
                    d.lockState.map { state -> DeviceStateEvent(
                        System.currentTimeMillis(),
                        true,
                        state.value
                    ) }
                }
            }
            .distinctUntilChanged { a: DeviceStateEvent, b: DeviceStateEvent ->
                a.isConnected == b.isConnected && a.lockState == b.lockState && a.lockConfidence == b.lockConfidence
            }
            .replay(1).refCount()

    /**
     * One RidePoint per raw location, paired with the latest snapshot target and device state;
     * locations that arrive before both of those have emitted once are dropped.
     */
    private val ridePoints : Observable<RidePoint> =
        locationProvider.locations.withLatestFrom(
            navigator.snapshotObservable,
            deviceStateEvents,
            Function3<Location, RideSnapshot, DeviceStateEvent, RidePoint> { location, snapshot, deviceStateEvent ->
                RidePoint(
                    location,
                    snapshot.target,
                    rideHolder.ride.activityType,
                    deviceStateEvent.lockState,
                    deviceStateEvent.lockConfidence
                ) }
        )


    /**
     * Each connection change, including a disconnect, rebinds the coordinator.
     */
    private fun startRideDeviceUpdates() {
        deviceConnectionManager.connection.observable
            .subscribeOn(scheduler)
            .subscribeBy {
                bindToDevice(it)
            }
            .addTo(disposables)
    }

    /**
     * Writes only when the waypoint index changes, not on every snapshot.
     */
    private fun startSavingCurrentWaypoint() {
        navigator.snapshotObservable
            .map { it.currentWaypointIndex }
            .distinctUntilChanged()
            .subscribeOn(scheduler)
            .subscribeBy {
                storeCurrentNavigatorWaypoint(it)
            }
            .addTo(disposables)
    }

    /**
     * flatMapCompletable starts a save for each event without waiting for earlier saves to finish.
     */
    private fun startListeningToDeviceStateEvents() {
        deviceStateEvents
            .subscribeOn(scheduler)
            .flatMapCompletable { event ->
                rideEventRepository.saveDeviceStateEvent(rideId, event)
                    .ignoreElement()
            }
            .subscribeCompletable()
            .addTo(disposables)
    }

    /**
     * The repository receives the stream itself and keeps writing points until the subscription is
     * cleared.
     */
    private fun startSavingRidePoints() {
        ridePointFileRepository
            .saveRidePoints(rideId, ridePoints)
            .subscribeOn(scheduler)
            .subscribeCompletable()
            .addTo(disposables)
    }

    /**
     * Stats use filteredLocations, while saved ride points use the unfiltered locations.
     */
    private fun startUpdatingRideStats() {
        locationProvider.filteredLocations
            .subscribeOn(scheduler)
            .subscribeBy {
                rideStatsUpdater.update(it)
            }
            .addTo(disposables)
    }

    /**
     * Cleared again at the end of finishRide.
     */
    private fun storeCurrentNavigatorWaypoint(waypointIndex: Int) {
        preferences.waypointIndex.value = Optional.of(waypointIndex)
    }

    /**
     * Stopping the old coordinator first means at most one coordinator is bound at a time; an
     * empty connection leaves it null.
     */
    private fun bindToDevice(beelineDeviceConnection: Optional<BeelineDeviceConnection>) {
        coordinator?.stop()
        coordinator = null
        val d = beelineDeviceConnection.value
        if (d != null) {
            // The coordinator gets finishRide as a callback, so the device side can end the ride.
            RideDeviceCoordinator(
                isBicycleRide,
                d,
                navigator,
                rideStatsUpdater,
                scheduler,
                userRepository,
                deviceSettings,
                { finishRide() }
            ).let {
                it.start()
                coordinator = it
                // The feedback subscription goes into the coordinator's own disposables rather
                // than this class's, so it belongs to that coordinator instead of the ride
                // subscriptions.
                it.feedbackEvents.subscribeBy(::rateRoad).addTo(it.disposables)
            }
        }
    }

    private fun startListeningToNavigationEvents() {
        navigator.events
            .subscribeOn(scheduler)
            .subscribeBy {
                // Other navigation event types are ignored.
                when (it) {
                    is NavigationEvent.RerouteStartedEvent -> recordRerouteStarted(it)
                    is NavigationEvent.RerouteSucceededEvent -> recordRerouteSucceeded(it)
                    is NavigationEvent.RerouteFailedEvent -> recordRerouteFailed(it)
                }
            }
            .addTo(disposables)
    }

    /**
     * switchMapCompletable cancels a pending info save when the connection changes; the save runs
     * only after the firmware version and the ride lookup both succeed.
     */
    private fun startSavingDeviceInfo() {
        deviceConnectionManager.connection.observable
            .switchMapCompletable { connection ->
                val d = connection.value
                if (d == null) {
                    Completable.complete()
                } else {
                    d.firmwareVersion
                        .flatMapCompletable { firmwareVersion ->
                            rideRepository.getRide(rideId)
                                .flatMapCompletable {
                                    rideRepository.saveDeviceInfo(
                                        rideId,
                                        BeelineDeviceInfo(d.deviceName, firmwareVersion)
                                    )
                                }
                        }
                }
            }
            .subscribeOn(scheduler)
            .subscribeCompletable()
            .addTo(disposables)
    }

    /**
     * Unlike the other two outcomes, a failure also hands its reroute time to Analytics.
     */
    private fun recordRerouteFailed(reroute: NavigationEvent.RerouteFailedEvent) {
        Analytics.track(RerouteFailedAnalyticsEvent(rideId))
        Analytics.setRerouteTime(reroute.rerouteTime)
        val rerouteEvent = RerouteEvent(reroute.timestamp,
            reroute.location.latitude,
            reroute.location.longitude,
            "failed",
            reroute.reason
        )
        rideEventRepository.saveRerouteEvent(rideId, rerouteEvent).subscribeSingle().addTo(rerouteDisposables)
    }

    /**
     * Stores the start of a reroute with status "started" and the reason the navigator gave.
     */
    private fun recordRerouteStarted(reroute: NavigationEvent.RerouteStartedEvent) {
        Analytics.track(RerouteStartedAnalyticsEvent(rideId, reroute.reason))
        val rerouteEvent = RerouteEvent(reroute.timestamp,
            reroute.location.latitude,
            reroute.location.longitude,
            "started",
            reroute.reason
        )
        rideEventRepository.saveRerouteEvent(rideId, rerouteEvent).subscribeSingle().addTo(rerouteDisposables)
    }

    /**
     * Turns the navigator's new route input into a waypoint course: the start becomes a single
     * waypoint and via plus end become the rest, e.g. via [A, B] and end C give waypoints [A, B,
     * C]; the metadata is tagged with this ride ID.
     */
    private fun recordRerouteSucceeded(reroute: NavigationEvent.RerouteSucceededEvent) {
        Analytics.track(RerouteSucceededAnalyticsEvent(rideId))
        val routeInput = reroute.routeInput
        val course = RouteInput.CourseInput(
            route.activityType(),
            routeInput.restrictions,
            Waypoint(routeInput.start),
            (routeInput.via + routeInput.end).map { Waypoint(it) },
            routeInput.course,
            CourseProviderType.WAYPOINTS,
            routeInput.metadata.copy(source = "android-track-navigator", rideId = rideId),
            routeInput.timestamp
         )
        val newRoute = Route(courseInput = course, timestamp = reroute.timestamp)
        // One fresh key is used for both the stored route and the "success" event, which links the
        // event to the route.
        val routeKey = routeRepository.newRouteKey()
        val rerouteEvent = RerouteEvent(
            reroute.timestamp,
            reroute.location.latitude,
            reroute.location.longitude,
            "success",
            reroute.reason,
            routeKey
        )
        routeRepository.updateRoute(newRoute, routeKey).subscribeCompletable().addTo(rerouteDisposables)
        rideEventRepository.saveRerouteEvent(rideId, rerouteEvent).subscribeSingle().addTo(rerouteDisposables)
    }

    /**
     * Order matters: the navigator stops first so no new snapshots or reroutes arrive, the
     * end-ride message goes out before the coordinator stops, and the subject fires last, after
     * the other teardown steps have been started.
     */
    fun finishRide(shouldShowSummary: Boolean = true) {
        Timber.d("Finishing ride")
        Analytics.track(RideFinishedAnalyticsEvent(rideId))
        navigator.stop()
        // Stats are read from rideStatsUpdater at this moment, before the stats subscription is
        // cleared below.
        rideRepository.saveRide(rideId, Ride.withStats(ride, rideStatsUpdater)).subscribeCompletable()
            .addTo(rerouteDisposables)
        coordinator?.let {
            it.sendEndRide()
            it.stop()
        }
        coordinator = null
        ridePointsUploadController.uploadRidePointsFile(rideId)
        disposables.clear()
        preferences.waypointIndex.clear()
        rideFinishedSummarySubject.onSuccess(shouldShowSummary)
    }

    /**
     * For callers that only need to know the ride ended, not the summary flag.
     */
    fun getRideFinishedCompletable(): Completable {
        return rideFinishedSummarySubject.ignoreElement()
    }

    /**
     * hide() keeps callers from casting back to the subject and emitting themselves.
     */
    fun getRideFinishedObservable(): Single<Boolean> {
        return rideFinishedSummarySubject.hide()
    }

    /**
     * Clean up as though the ride abruptly ended
     */
    fun onRideTerminatedUnexpectedly() {
        // Unlike finishRide, this saves no ride, uploads nothing, keeps the stored waypoint index,
        // leaves the coordinator reference set and never signals rideFinishedSummarySubject.
        Timber.d("Ride terminated unexpectedly")
        navigator.stop()
        disposables.clear()
        coordinator?.stop()
    }

    /**
     * Ratings are tied to the navigator's latest snapshot location; with no snapshot yet, the
     * rating is dropped.
     */
    fun rateRoad(rating: Int) {
        navigator.snapshot?.let {
            locationFeedbackRepository.saveFeedback(LocationFeedback(rideId, rating, it.location))
        }
    }

    /**
     * Compares the ride's stored activity type with the bicycle type's id.
     */
    val isBicycleRide: Boolean
        get() = ride.activityType == ActivityType.BICYCLE.id

    /**
     * Call once per ride. The navigator starts before the streams that read its snapshots and
     * events, and device binding comes last, so the coordinator starts after the other
     * subscriptions are in place.
     */
    fun start() {
        Timber.d("Riding: Ride ID: %s", rideId)

        navigator.start()
        startUpdatingRideStats()
        startSavingCurrentWaypoint()
        startSavingRidePoints()
        startListeningToDeviceStateEvents()
        startListeningToNavigationEvents()
        startSavingDeviceInfo()
        startRideDeviceUpdates()
    }
}
