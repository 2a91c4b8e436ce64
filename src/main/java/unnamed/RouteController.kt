/*
 * Two trackers for a routed ride, each with its own scope on the default dispatcher.
 * RouteController maps each fix to the nearest point of the current course and publishes progress
 * and the next point into the RideContext. RouteGuidance watches the audio preference and speaks
 * each junction once it comes close enough.
 */
package unnamed

import co.brivarix.coordinate.Coordinate
import co.brivarix.location.GeoDistance
import co.brivarix.routing.maneuver.Roundabout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Follows a ride along its route (RideComponent.createRouteController, one per ride with a route;
 * RideSession cancels [scope] and the guidance's scope when the ride finishes). [schedule] takes
 * the ride's fixes and writes the route's [RideContext.progress] (the course, with how many of its
 * points the rider has passed) and [RideContext.variantState] ([Active]: the next point ahead).
 */
class RouteController(
    private val context: RideContext,
    announcer: Announcer,
    audio: StateFlow<AudioPreference>,
    voice: AudioLifecycleObserver,
) {
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Spoken directions: whether they were on during the ride and in which language. */
    @JvmField val owner: RouteGuidance = RouteGuidance(announcer, audio, voice)

    /** Follows [locations] until the ride finishes. */
    fun schedule(locations: Flow<LocationSample>) {
        scope.launch {
            locations.collect { location -> follow(location.toCoordinate()) }
        }
    }

    private fun follow(position: Coordinate) {
        // routeState is read again on every fix, so a rerouted course applies from the next fix. A
        // route without a course, or without step points, publishes nothing and leaves the
        // previous progress in place.
        val course = context.routeState.value.routeCourse ?: return
        val points = course.legs.flatMap { leg -> leg.stepPoints.map { it as Coordinate2 } }
        if (points.isEmpty()) return
        // The nearest point of the course is taken as where the rider is on it.
        val nearest = points.indices.minBy { i ->
            GeoDistance.distanceBetween(position, Coordinate(points[i].latitude, points[i].longitude))
        }
        context.progress.value = TrimmedRouteCourse(course, nearest)
        // At the end of the course the target is the last point itself: with 5 points and the
        // nearest at index 4, the target is index 4.
        val next = points[minOf(nearest + 1, points.lastIndex)]
        context.variantState.value = Active(Coordinate(next.latitude, next.longitude))
    }
}

/**
 * The spoken directions of a ride: [speech] gives their language and words, [voice] speaks them;
 * [enabled] turns true once spoken directions are on during the ride (the finished ride records both).
 */
class RouteGuidance(
    @JvmField val speech: Announcer,
    private val audio: StateFlow<AudioPreference>,
    private val voice: AudioLifecycleObserver,
) {
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @JvmField @Volatile var enabled: Boolean = false

    init {
        scope.launch {
            // The flag only ever turns true; switching spoken directions off later leaves it set.
            audio.collect { if (it == AudioPreference.SPOKEN) enabled = true }
        }
    }

    /** Speaks the turn at each junction ahead once, when it comes within [ANNOUNCE_METRES], while spoken directions are on. */
    fun announce(junctions: Flow<ShowableJunction?>) {
        // Shared by every emission of this one call and compared by identity, so a new but equal
        // maneuver object is spoken again.
        var announced: Any? = null
        scope.launch {
            junctions.collect { next ->
                val maneuver = next?.junction?.maneuver
                // A junction at exactly 100 metres is spoken.
                if (maneuver == null || maneuver === announced || next.distance > ANNOUNCE_METRES || audio.value != AudioPreference.SPOKEN) return@collect
                announced = maneuver
                // Roundabouts are spoken by exit number; any other maneuver becomes a turn whose
                // direction comes from the exit angle.
                val instruction = (maneuver as? Roundabout)?.let { RoundaboutInstruction(next.distance, it.exitNumber) }
                    ?: TurnInstruction(next.distance, TurnDirection.fromDeltaRadians(next.turnDirection.exitAngleRadians), null, false)
                voice.speak(speech.buildInstruction(instruction, null), null)
            }
        }
    }

    companion object {
        const val ANNOUNCE_METRES = 100.0
    }
}
