/*
 * Lets compass and track guidance share one contract, so the ride code can swap between them and
 * read the same streams.
 */
package co.brivarix.navigation

import co.brivarix.optional.Optional
import co.brivarix.route.RouteCourse
import io.reactivex.Observable

/**
 * One way of guiding a ride (compass or track): turns location fixes into ride snapshots.
 * Waypoint skipping, reset and reroute restart do nothing unless a navigator supports them.
 */
interface Navigator {
    val navigationMode: NavigationMode
    val snapshot: RideSnapshot?
    val snapshotObservable: Observable<RideSnapshot>
    val events: Observable<NavigationEvent>
    /**
     * Wrapped in Optional because Rx streams can't carry null; an empty value means there is no
     * course or no failure.
     */
    val routeCourses: Observable<Optional<RouteCourse>>
    val rerouteFailures: Observable<Optional<Throwable>>

    fun start()
    fun stop()
    fun reset() {}
    fun restartReroute() {}
    fun previousWaypoint() {}
    fun nextWaypoint() {}
    fun skipToWaypoint(newIndex: Int) {}
}
