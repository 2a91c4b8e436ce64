/*
 * Keeps the map's framing in a StateFlow, next to two plain fields that the screen reads and
 * writes. defaultFraming reads the planner's plan and loaded route at the moment it is called. A
 * framing is therefore a snapshot that does not follow later plan changes until setFraming or
 * reframe replaces it.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * How the route-planning map is framed (RoutePlanner.routeFraming): PlanRouteViewModel sets,
 * clears and reframes it as the plan changes; the planning map fits its camera to [framing].
 * A framing is the points the camera fits; null leaves the camera where it is.
 */
class FramingState(private val planner: RoutePlannerViewModel) {
    /** The points the camera fits, and whether it moves there animated. */
    data class Framing(val points: List<Coordinate2>, val animate: Boolean)

    /**
     * StateFlow skips a value equal to the current one, and Framing is a data class. Setting the
     * same points and animate flag again therefore emits nothing.
     */
    private val _framing = MutableStateFlow<Framing?>(null)

    val framing: StateFlow<Framing?> = _framing.asStateFlow()

    /** Whether the user has moved the camera since the map was last framed. */
    @JvmField
    var isUserPositioned: Boolean = false

    /** A framing under way on the map; the screen cancels it when the user takes the camera. */
    @JvmField
    var framingJob: Job? = null

    /** The plan as it is now. */
    fun currentCandidates(): SearchCandidates = planner.getRouteState()

    /** What the planner shows: a route, or the searched place alone (compass mode). */
    fun currentMode(): SearchTarget = planner.navigationState.value

    /** The plan's start and stops, with the shown route's course when there is one. */
    fun defaultFraming(animate: Boolean = false): Framing {
        val plan = planner.getRouteState()
        // Only a LoadedRoute contributes a course; any other route state leaves just the origin
        // and the stops.
        val course = (planner.routeResults.value as? LoadedRoute)?.route?.routeCourse?.legs.orEmpty()
            .flatMap { leg -> leg.stepPoints.map { it as Coordinate2 } }
        // The order is origin, stops, then course points. With no origin, two stops and no route,
        // the framing holds those two points; an empty plan gives an empty list rather than null.
        return Framing(listOfNotNull(plan.origin) + plan.waypoints + course, animate)
    }

    fun setFraming(framing: Framing?) {
        _framing.value = framing
    }

    /** Frames the plan again (see [defaultFraming]), taking the camera back from the user. */
    fun reframe(animate: Boolean) {
        // Cleared before the new framing is published.
        isUserPositioned = false
        setFraming(defaultFraming(animate))
    }
}
