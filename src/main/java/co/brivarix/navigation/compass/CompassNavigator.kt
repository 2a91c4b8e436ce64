/*
 * Guides a rider through a fixed list of waypoints by straight-line bearing and distance, with no
 * route course. `start` subscribes to filtered location fixes. Each fix goes through `onLocation`,
 * which may advance the waypoint index, stores the fix and publishes a `RideSnapshot` into a
 * `BehaviorSubject`, so new subscribers get the latest one. Manual skips change the index and
 * republish from the stored fix, so nothing is published before the first fix. `events` emits
 * nothing, and `routeCourses` and `rerouteFailures` each emit a single Optional built from null.
 */
package co.brivarix.navigation.compass

import android.location.Location
import co.brivarix.location.Bearings
import co.brivarix.location.BearingRange
import co.brivarix.coordinate.Coordinate
import co.brivarix.location.GeoDistance
import co.brivarix.location.provider.LocationProvider
import co.brivarix.location.toCoordinate
import co.brivarix.navigation.NavigationEvent
import co.brivarix.navigation.NavigationMode
import co.brivarix.navigation.Navigator
import co.brivarix.navigation.RideSnapshot
import co.brivarix.navigation.transition.TransitionBearing
import co.brivarix.navigation.transition.TransitionBearingConfiguration
import co.brivarix.optional.Optional
import co.brivarix.route.RouteCourse
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

/**
 * `waypoints` must be non-empty and the starting `waypointIndex` inside it, because
 * `currentWaypoint` indexes the list directly and the constructor does not check.
 */
class CompassNavigator(
    private val locationProvider: LocationProvider,
    private var startCoordinate: Coordinate?,
    private val waypoints: List<Coordinate>,
    private val transitionBearingConfiguration: TransitionBearingConfiguration,
    waypointIndex: Int
) : Navigator {

    private var waypointIndex: Int = waypointIndex
    /**
     * Holds the index that was current before the last change. It is set back to the current index
     * after each publish, so a waypoint change appears in exactly one snapshot.
     */
    private var previousWaypointIndex: Int = waypointIndex
    private var lastLocation: Location? = null

    private val currentWaypoint
        get() = waypoints[waypointIndex]

    private val isLastWaypoint
        get() = waypointIndex == (waypoints.size - 1)

    /**
     * Keeps the latest snapshot for `snapshot` and for late subscribers. It stays empty, and
     * `snapshot` is null, until a fix has been handled.
     */
    private val snapshotSubject: BehaviorSubject<RideSnapshot> = BehaviorSubject.create()
    private val disposables = CompositeDisposable()

    override val navigationMode = NavigationMode.Compass

    override fun start() {
        // Each call adds another subscription. `stop` clears them all, and the container can then
        // be reused by a later `start`.
        disposables.add(
            locationProvider.filteredLocations().subscribe { onLocation(it) }
        )
    }

    override fun stop() {
        disposables.clear()
    }

    override val events: Observable<NavigationEvent> = Observable.empty()

    override val snapshotObservable: Observable<RideSnapshot> get() = snapshotSubject.hide()

    override val snapshot: RideSnapshot? get() = snapshotSubject.value

    override fun reset() = super<Navigator>.reset()

    override val routeCourses: Observable<Optional<RouteCourse>> = Observable.just(Optional.ofNull<RouteCourse>())

    override val rerouteFailures: Observable<Optional<Throwable>> = Observable.just(Optional.ofNull<Throwable>())

    override fun previousWaypoint() = skipToWaypoint(waypointIndex - 1)

    override fun nextWaypoint() = skipToWaypoint(waypointIndex + 1)

    override fun skipToWaypoint(newIndex: Int) {
        // Out-of-range indexes are ignored. For example, with 3 waypoints, `nextWaypoint` at index
        // 2 asks for 3 and nothing happens.
        if (newIndex < 0 || newIndex >= waypoints.size) {
            return
        }

        if (newIndex - waypointIndex == 0) {
            return
        }

        // `publishSnapshot` does nothing if no fix has arrived yet, so an early skip only moves
        // the index.
        setWaypointIndex(newIndex)
        publishSnapshot()
    }

    private fun onLocation(location: Location) {

        val position = location.toCoordinate()

        // The first fix becomes the start when none was given. At index 0 it is the origin for
        // `finalBearing`.
        startCoordinate = startCoordinate ?: position

        val waypointClose = GeoDistance.distanceBetween(
            fromLatLong = position,
            toLatLong = currentWaypoint
        ) <= transitionBearingConfiguration.transitionDistance

        // Fixes without a bearing never count as facing, so the index can only advance while the
        // device reports a heading.
        val facingWaypoint = location.hasBearing() && BearingRange.isFacing(
            fromLatLong = position,
            toLatLong = currentWaypoint,
            referenceBearing = location.bearing,
            bearingTolerance = 90.0f
        )

        // Advance only once the rider is near the waypoint and heading towards it
        if (isLastWaypoint.not() && waypointClose && facingWaypoint) {
            // This advances by at most one waypoint per fix and never past the last one.
            setWaypointIndex(waypointIndex + 1)
        }

        // The fix is stored after the index changes, so the snapshot describes this fix against
        // the new target.
        this.lastLocation = location
        publishSnapshot()
    }

    private fun publishSnapshot() {
        lastLocation?.let {
            val coordinate = it.toCoordinate()
            // At the first waypoint the leg origin is the start coordinate, or the rider's
            // position if there is none. Otherwise it is the previous waypoint.
            val previousCoordinate = if (waypointIndex == 0) {
                startCoordinate ?: coordinate
            } else {
                waypoints[waypointIndex - 1]
            }

            val nextWaypoint: Coordinate? = if (isLastWaypoint.not()) waypoints[waypointIndex + 1] else null
            // This is the heading of the leg after the current waypoint. It is null on the last
            // waypoint.
            val transitionBearing = nextWaypoint?.let {
                Bearings.bearingBetween(
                    sourceCoordinate = currentWaypoint,
                    destinationCoordinate = it
                )
            }
            // When there is a following leg, `TransitionBearing` computes the bearing from the
            // rider's position, the current waypoint and that leg's heading. On the last waypoint
            // the plain bearing to the waypoint is used.
            val bearingToWaypoint = transitionBearing?.let {
                TransitionBearing.bearing(
                    fromLatLng = coordinate,
                    beforeLatLng = currentWaypoint,
                    afterBearing = it,
                    configuration = transitionBearingConfiguration
                )
            } ?: Bearings.bearingBetween(
                sourceCoordinate = coordinate,
                destinationCoordinate = currentWaypoint
            )

            val distanceToWaypoint = GeoDistance.distanceBetween(
                it.toCoordinate(),
                currentWaypoint
            )

            // This adds the distance to the current waypoint to `remainingDistance` from the
            // current index. For example, 250 m plus 1200 m gives 1450 m, so `isAtDestination` is
            // false.
            val distanceToEnd = distanceToWaypoint + GeoDistance.remainingDistance(
                waypoints,
                waypointIndex
            )

            val snapshot = RideSnapshot(
                location = it,
                routeStatus = RideSnapshot.RouteStatus.OnRoute,
                rerouteStatus = RideSnapshot.RerouteStatus.Disabled,
                currentWaypointIndex = waypointIndex,
                previousWaypointIndex = previousWaypointIndex,
                waypointCount = waypoints.size,
                target = currentWaypoint,
                bearingToWaypoint = bearingToWaypoint,
                finalBearing = Bearings.bearingBetween(
                    sourceCoordinate = previousCoordinate,
                    destinationCoordinate = currentWaypoint

                ),
                nextBearing = transitionBearing,
                useDynamicBearing = distanceToWaypoint <= transitionBearingConfiguration.transitionDistance,
                distanceToWaypoint = distanceToWaypoint,
                distanceToDestination = distanceToEnd,
                routeProgress = null,
                timeToDestination = null,
                // Arrival as the track navigator has it: within 100 m of the end.
                isAtDestination = distanceToEnd < 100.0,
                maneuver = null
            )

            // This runs after the snapshot is built, so the snapshot still carries the index that
            // was current before the change.
            previousWaypointIndex = waypointIndex
            emitSnapshot(snapshot)
        }
    }

    private fun setWaypointIndex(target: Int) {
        previousWaypointIndex = waypointIndex
        waypointIndex = target
    }

    private fun emitSnapshot(newSnapshot: RideSnapshot?) {
        if (newSnapshot != null) {
            snapshotSubject.onNext(newSnapshot)
        }
    }
}
