/*
 * Turns each filtered location into a RideSnapshot by matching it against the current route's step
 * sections and deciding whether the rider is on or off route. Locations flow through onLocation
 * into updateRouteStatus and then into updateSnapshot, which publishes on snapshotSubject. When
 * the rider is off route and rerouting is allowed, the reroute behavior decides whether
 * startReroute asks the route provider for a new TrackRoute. A success replaces the route and
 * sections and resets the section index; a failure is published on the failure stream. Location
 * callbacks and reroute callbacks share the volatile fields, and nothing happens until start
 * subscribes to locations.
 */
package co.brivarix.navigation.track

import android.location.Location

import co.brivarix.geometry.Polyline
import co.brivarix.coordinate.Coordinate
import co.brivarix.location.bearingTo
import co.brivarix.location.closestPointOn
import co.brivarix.location.toCoordinate
import co.brivarix.location.provider.LocationProvider
import co.brivarix.navigation.NavigationEvent
import co.brivarix.navigation.Navigator
import co.brivarix.navigation.NavigationMode
import co.brivarix.navigation.RideSnapshot
import co.brivarix.navigation.track.reroute.RerouteBehavior
import co.brivarix.navigation.transition.TransitionBearingConfiguration
import co.brivarix.navigation.transition.calculateTransitionBearing
import co.brivarix.optional.Optional
import co.brivarix.util.retryWithDelay
import co.brivarix.route.Maneuver
import co.brivarix.route.RouteCourse
import co.brivarix.route.TrackRoute
import co.brivarix.routing.RouteParameters
import co.brivarix.routing.RouteProvider

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import kotlin.math.abs
import kotlin.math.max

/**
 * initialSectionIndex becomes the first sectionIndex, so it must be a valid index into the
 * sections built from initialRoute. bearingTolerance goes unchanged to computeTrackState.
 */
class TrackNavigator(
    private val scheduler: Scheduler,
    private val locationProvider: LocationProvider,
    private val routeProvider: RouteProvider,
    private val rerouteBehavior: RerouteBehavior,
    private val transitionBearingConfiguration: TransitionBearingConfiguration,
    private val bearingTolerance: Double,
    private val rerouteEnabled: Boolean,
    private val routingProfile: String?,
    initialRoute: TrackRoute,
    initialSectionIndex: Int
) : Navigator {

    /**
     * Code here destructures this as (_, it), so the second component, index, is the step that
     * owns these coordinates.
     */
    data class RouteStepSection(
        override val coordinates: List<Coordinate>,
        val index: RouteCourse.StepIndex
    ) : Polyline

    /**
     * It is created with the initial route, so the route getter's !! finds a value from
     * construction on.
     */
    private val routeSubject = BehaviorSubject.createDefault(initialRoute)
    private val snapshotSubject = BehaviorSubject.create<RideSnapshot>()
    private val eventSubject = PublishSubject.create<NavigationEvent>()
    private val rerouteDisposables = CompositeDisposable()
    /**
     * An empty Optional means there is no pending failure. It is cleared when a reroute starts and
     * when the rider is back on route.
     */
    private val rerouteFailedSubject = BehaviorSubject.createDefault(Optional.ofNull<Throwable>())

    @Volatile
    private var lastLocation: Location? = null

    private val locationDisposables = CompositeDisposable()
    /**
     * This value is fixed at the initial route's length and is never updated. In progress it is
     * combined with max, so a longer rerouted route cannot push progress below zero. Example:
     * total 10000, new route 12000, remaining 12000 gives 1 - 12000/12000 = 0.
     */
    private val totalDistance = initialRoute.course.distance
    private var routeDistance = totalDistance
    @Volatile
    private var sections = RouteStepSectionFactory.create(initialRoute.course.legs)


    @Volatile
    private var sectionIndex = initialSectionIndex

    @Volatile
    private var routeStatus: RideSnapshot.RouteStatus = RideSnapshot.RouteStatus.OnRoute

    @Volatile
    private var rerouteStatus: RideSnapshot.RerouteStatus = RideSnapshot.RerouteStatus.Disabled

    override val navigationMode: NavigationMode = NavigationMode.Track

    override fun start() {
        locationProvider.filteredLocations
            .subscribe(::onLocation)
            .addTo(locationDisposables)
    }

    private fun onLocation(location: Location) {
        lastLocation = location
        updateRouteStatus()
    }

    override fun stop() {
        locationDisposables.clear()
        disposeReroute()
        // Lets the next location after start decide again whether to reroute.
        rerouteStatus = RideSnapshot.RerouteStatus.Disabled
    }

    override val snapshot: RideSnapshot? get() = snapshotSubject.value

    override val snapshotObservable: Observable<RideSnapshot> get() = snapshotSubject.hide()

    override val rerouteFailures: Observable<Optional<Throwable>> get() = rerouteFailedSubject.hide()

    override val events: Observable<NavigationEvent> get() = eventSubject.hide()
    
    override val routeCourses: Observable<Optional<RouteCourse>> get() = routeSubject.hide()
        .map { Optional.of(it.course) }

    /**
     * It only acts when a location exists and status is Enabled. That status is set only while off
     * route, with no reroute in progress, and when the behavior's canReroute allowed it.
     */
    override fun restartReroute() {
        if (lastLocation != null && rerouteStatus == RideSnapshot.RerouteStatus.Enabled) {
            startReroute(true)
        }
    }

    /**
     * It depends on lastLocation having been set, which startReroute also requires.
     */
    private fun onRerouteFailed(manual: Boolean, throwable: Throwable) {
        eventSubject.onNext(
            NavigationEvent.RerouteFailedEvent(
                System.currentTimeMillis(),
                lastLocation!!.toCoordinate(),
                manual,
                throwable
            )
        )

        // Status is set to Disabled before updateRouteStatus runs, so if the rider is still off
        // route, that call can ask shouldReroute again and start a new attempt.
        rerouteStatus = RideSnapshot.RerouteStatus.Disabled
        rerouteBehavior.onRerouteFailed()
        rerouteFailedSubject.onNext(Optional.of(throwable))
        updateRouteStatus()
    }

    private fun onRerouteSucceeded(isManual: Boolean, route: TrackRoute) {
        eventSubject.onNext(
            NavigationEvent.RerouteSucceededEvent(
                System.currentTimeMillis(),
                lastLocation!!.toCoordinate(),
                route,
                isManual
            )
        )

        // The index is reset before the sections are replaced, because the old index may exceed
        // the new route's section count.
        sectionIndex = 0
        applyRoute(route)
        rerouteStatus = RideSnapshot.RerouteStatus.Disabled
        rerouteBehavior.onRerouteSucceeded()
        updateRouteStatus()
    }

    private fun updateSnapshot() {
        val location = lastLocation ?: return

        val coordinate = location.toCoordinate()

        val section = currentSection()

        val nextWaypoint: Coordinate
        val distanceToStep: Double
        var stepBearing: Float
        val nextSectionBearing: Float?
        var nextStepBearing: Float?
        val nextManeuver: Maneuver?
        val isInRoundabout: Boolean

        // On route, the waypoint is the end of the current section. Bearings come from the current
        // step and from the first section of the following step, found by findSectionAt.
        if (routeStatus == RideSnapshot.RouteStatus.OnRoute) {
            val step = course.stepAt(section.index)
            val nextStepSection = findSectionAt(section.index)
            nextWaypoint = section.end
            distanceToStep = step.distanceTo(coordinate)
            stepBearing = findLastSection(section.index).bearing
            // This is the very next section, whatever step it belongs to. It is null on the last
            // section, which makes the transition bearing fall back to a straight bearing.
            nextSectionBearing = sections.getOrNull(sectionIndex + 1)?.bearing

            if (nextStepSection != null) {
                nextStepBearing = nextStepSection.bearing
                val nextStep = course.stepAt(nextStepSection.index)
                // Already inside a roundabout whose exit is the next step
                if (step.maneuver is Maneuver.Roundabout &&
                    nextStep.maneuver is Maneuver.ExitRoundabout
                ) {
                    nextManeuver = step.maneuver
                    // Inside a roundabout, the bearing of the section before the current one is
                    // used, falling back to the step's last section at index 0.
                    stepBearing = sections.getOrNull(sectionIndex - 1)?.bearing ?: stepBearing
                    nextStepBearing = nextStep.bearing
                    isInRoundabout = true
                } else {
                    // When approaching a roundabout whose following step is the exit, the exit
                    // section's bearing replaces the entry bearing.
                    if (nextStep.maneuver is Maneuver.Roundabout) {
                        nextManeuver = nextStep.maneuver
                        val sectionAfterNextStep = findSectionAt(nextStepSection.index)
                        if (sectionAfterNextStep != null && course.stepAt(sectionAfterNextStep.index)
                                .maneuver is
                            Maneuver.ExitRoundabout
                        ) {
                            nextStepBearing = sectionAfterNextStep.bearing
                        }
                    } else {
                        nextManeuver = nextStep.maneuver
                    }
                    isInRoundabout = false
                }
            } else {
                nextManeuver = null
                isInRoundabout = false
                nextStepBearing = null
            }
        } else {
            // Off route, the target is the closest point on the current section. The !! assumes
            // closestPointOn finds one.
            val (pointOnRoute, distance) = coordinate.closestPointOn(section.coordinates)!!.value

            nextWaypoint = pointOnRoute
            distanceToStep = distance
            stepBearing = coordinate.bearingTo(pointOnRoute)
            nextSectionBearing = section.bearing
            nextStepBearing = section.bearing
            nextManeuver = null
            isInRoundabout = false
        }

        val transitionBearing = nextSectionBearing?.let { bearing ->
            calculateTransitionBearing(
                coordinate,
                nextWaypoint,
                bearing,
                transitionBearingConfiguration
            )
        } ?: coordinate.bearingTo(nextWaypoint)

        // Remaining distance is routeDistance minus the distance along the course at the current
        // step. abs keeps it non-negative.
        val remainingDistance =
            abs(routeDistance - course.distanceAlong(section.index, coordinate))
        val progress = 1 - remainingDistance / max(totalDistance, routeDistance)

        // Share of the current route already covered
        val completedFraction = 1 - remainingDistance / routeDistance

        // With a route duration, time is scaled by the uncovered share: 600000 ms at 0.25
        // completed gives 450000. Without one, remaining distance is divided by the travel mode's
        // averageSpeed and multiplied by 1000: 500 and 5 give 100000.
        val remainingTimeMillis = route.durationMillis
            ?.let { (it.toLong() * (1 - completedFraction)).toLong() }
            ?: (remainingDistance / route.travelMode.averageSpeed * 1000).toLong()

        // The transition flag is true within transitionDistance of the step or while in a
        // roundabout. The near-end flag is true when under 100 of remaining distance.
        emitSnapshot(
            RideSnapshot(
                location,
                routeStatus,
                rerouteStatus,
                sectionIndex,
                sectionIndex,
                sections.size,
                nextWaypoint,
                transitionBearing,
                stepBearing,
                nextStepBearing,
                distanceToStep < transitionBearingConfiguration.transitionDistance || isInRoundabout,
                distanceToStep,
                remainingDistance,
                progress,
                remainingTimeMillis,
                remainingDistance < 100.0,
                nextManeuver
            )
        )
    }

    /**
     * The order matters here. The old request is cancelled and the failure cleared, then
     * InProgress is emitted in a snapshot before the request is built. This lets observers see the
     * reroute before any result arrives.
     */
    private fun startReroute(manual: Boolean) {
        disposeReroute()
        rerouteFailedSubject.onNext(Optional.ofNull())
        rerouteStatus = RideSnapshot.RerouteStatus.InProgress
        updateSnapshot()

        eventSubject.onNext(
            NavigationEvent.RerouteStartedEvent(
                System.currentTimeMillis(),
                lastLocation!!.toCoordinate(),
                manual
            )
        )

        // defer reads lastLocation when the Single is subscribed, not when this chain is
        // assembled.
        val subscribeWaypoint = Single.defer { Single.just(lastLocation!!) }
            .doOnSuccess(rerouteBehavior::onRerouteRequested)
            .map { location ->
                RouteParameters(
                    route.travelMode,
                    location.toCoordinate(),
                    if (location.hasBearing()) {
                        Pair(location.bearing, 90f)
                    } else {
                        null
                    },
                    route.waypointsSoFar + currentSection().index.leg,
                    route.destination,
                    route.title,
                    route.settings.language,
                    routingProfile
                )
            }
            .flatMap { parameters ->
                routeProvider.trackRoute(parameters).subscribeOn(scheduler)
            }

        // The subscription goes into rerouteDisposables, so disposeReroute, stop, a new reroute or
        // a return to the route cancels it. Results are delivered on scheduler.
        subscribeWaypoint
            .retryWithDelay(3, 5, TimeUnit.SECONDS, scheduler)
            .observeOn(scheduler)
            .subscribe(
                { route -> onRerouteSucceeded(manual, route) },
                { throwable -> onRerouteFailed(manual, throwable) }
            )
            .addTo(rerouteDisposables)
    }

    /**
     * routeDistance and sections are updated before the route is emitted. The route and course
     * getters then read the new route.
     */
    private fun applyRoute(route: TrackRoute) {
        routeDistance = route.course.distance
        sections = RouteStepSectionFactory.create(route.course.legs)
        routeSubject.onNext(route)
    }

    private fun emitSnapshot(snapshot: RideSnapshot?) {
        snapshot?.let(snapshotSubject::onNext)
    }

    /**
     * Main per-location step. computeTrackState picks the section from position, speed, optional
     * bearing and the previous index.
     */
    private fun updateRouteStatus() {
        val location = lastLocation ?: return

        val trackState = sections.computeTrackState(
            location.toCoordinate(),
            location.speed,
            if (location.hasBearing()) location.bearing else null,
            sectionIndex,
            bearingTolerance
        )

        // The matched index is stored before either branch, so snapshots and reroute parameters
        // use it.
        sectionIndex = trackState.sectionIndex

        if (trackState.isOnRoute) { // On the correct line
            routeStatus = RideSnapshot.RouteStatus.OnRoute
            rerouteStatus = RideSnapshot.RerouteStatus.Disabled
            rerouteBehavior.onBackOnRoute()
            disposeReroute()
            // Being back on route cancels any running reroute and clears a shown failure.
            rerouteFailedSubject.onNext(Optional.ofNull())
        } else {
            routeStatus = RideSnapshot.RouteStatus.OffRoute
            if (rerouteEnabled) {
                rerouteBehavior.onOffRoute(location)
                // While a request is in flight, no new decision is made, and the status stays
                // InProgress.
                if (rerouteStatus != RideSnapshot.RerouteStatus.InProgress) {
                    if (rerouteBehavior.shouldReroute(location)) {
                        startReroute(false)
                        // The early return skips updateSnapshot, because startReroute has already
                        // emitted one.
                        return
                    } else {
                        rerouteStatus = if (rerouteBehavior.canReroute(location)) {
                            RideSnapshot.RerouteStatus.Enabled
                        } else {
                            RideSnapshot.RerouteStatus.Disabled
                        }
                    }
                }
            } else {
                // With rerouting turned off, an off-route rider never gets Enabled, so
                // restartReroute does nothing.
                rerouteStatus = RideSnapshot.RerouteStatus.Disabled
            }
        }

        updateSnapshot()
    }

    private fun disposeReroute() {
        rerouteDisposables.clear()
    }

    // Finds the first section that ISN'T along this step
    private fun findSectionAt(index: RouteCourse.StepIndex) =
        sections.firstOrNull { (_, it) ->
            (it.leg == index.leg && it.step > index.step) || it.leg > index.leg
        }

    // Finds the last section of this step
    private fun findLastSection(index: RouteCourse.StepIndex) =
        sections.last { (_, it) -> it == index }

    private val course: RouteCourse get() = route.course

    /**
     * This throws if sectionIndex is out of range for sections.
     */
    private fun currentSection() = sections[sectionIndex]

    private val route: TrackRoute
        get() = routeSubject.value!!
}
