/*
 * Simulates location fixes by walking a coroutine along the current route's step points. start
 * flattens every leg's step points into one list and launches a loop that publishes a Location,
 * waits one interval and advances speed × interval metres; stop cancels that loop. The running
 * flag and the latest fix are both MutableStateFlows, so location() switches between the simulated
 * and real sources whenever the flag changes. lastLocation falls back to the real source until the
 * first simulated fix exists.
 */
package unnamed

import android.location.Location
import com.mapbox.geojson.Point
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlin.time.Duration

/**
 * Replays the running ride's route as location fixes (the internal users' "toggle emulator" riding
 * option; the riding screens name it SimulateRouteLocations): started, a position moves along the
 * route's course at [speedMetersPerSecond], one fix each interval, until the course ends or it is
 * stopped. While it runs, [location] and [lastLocation] give these fixes in place of
 * [locationSource]'s.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class RouteLocationSimulator(
    private val rideCoordinator: RideStarter,
    private val locationSource: StateSource,
) : StateSource {
    /** The route to replay: the running ride's current route; null without a ride on a route. */
    val routeProvider: () -> Route2? = { rideCoordinator.state?.session?.currentRideContext()?.routeState?.value }

    /** How fast the simulated position moves, in metres a second (20 km/h until set). */
    @Volatile
    var speedMetersPerSecond: Double = 20.0 / 3.6

    /**
     * SupervisorJob keeps one failed replay from cancelling the scope, so later calls to start can
     * still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var job: Job? = null
    /**
     * Set true before the loop launches, and false when the last point has been published or stop
     * runs; location() switches on it.
     */
    private val simulating = MutableStateFlow(false)
    private val simulated = MutableStateFlow<Location?>(null)

    val isSimulating: Boolean get() = simulating.value

    /** Starts replaying the current route, a fix every [interval]; nothing without a route. */
    fun start(interval: Duration) {
        val points = routeProvider()?.routeCourse?.legs
            ?.flatMap { leg -> leg.stepPoints.map { it as Coordinate2 } }
            .orEmpty()
        if (points.isEmpty()) return
        job?.cancel()
        // Clearing the old fix first means that, until the new route's first fix lands,
        // lastLocation falls back to the real source and location() emits nothing.
        simulated.value = null
        simulating.value = true
        job = scope.launch {
            var index = 0
            // The first fix sits on the course's first point with bearing 0, because no segment
            // has been measured yet.
            var position = Point.fromLngLat(points[0].longitude, points[0].latitude)
            var bearing = 0.0
            while (true) {
                simulated.value = fix(position, bearing)
                // The check comes after the publish, so the final point is always emitted before
                // the loop ends.
                if (index >= points.lastIndex) break
                delay(interval)
                // Walk the distance covered in one interval along the course's points.
                var step = speedMetersPerSecond * interval.inWholeMilliseconds / 1000.0
                while (step > 0 && index < points.lastIndex) {
                    val next = Point.fromLngLat(points[index + 1].longitude, points[index + 1].latitude)
                    val toNext = TurfMeasurement.distance(position, next, TurfConstants.UNIT_METERS)
                    bearing = TurfMeasurement.bearing(position, next)
                    // When the whole segment fits, snap to its end point and carry the leftover
                    // distance into the next one; for example, a step of 5.56 with toNext 2 leaves
                    // 3.56.
                    if (toNext <= step) {
                        position = next
                        index++
                        step -= toNext
                    } else {
                        // Otherwise move part of the way along the segment's bearing and wait for
                        // the next tick.
                        position = TurfMeasurement.destination(position, step, bearing, TurfConstants.UNIT_METERS)
                        step = 0.0
                    }
                }
            }
            // Reached only after the last point has been published; a cancellation during delay
            // skips this line and leaves the flag to stop().
            simulating.value = false
        }
    }

    /** Stops the replay; the real fixes come through again. */
    fun stop() {
        job?.cancel()
        job = null
        simulating.value = false
    }

    /** Ends the replay when the riding screen goes away. */
    fun shutdownSimulation() = stop()

    private fun fix(position: Point, bearing: Double): Location =
        Location("simulated").apply {
            latitude = position.latitude()
            longitude = position.longitude()
            time = System.currentTimeMillis()
            speed = speedMetersPerSecond.toFloat()
            // Turf bearings run from -180 to 180; adding 360 and taking the remainder maps them
            // onto Location's 0 to 360 range, so -90 becomes 270.
            this.bearing = ((bearing + 360.0) % 360.0).toFloat()
        }

    override fun lastLocation(): Location? =
        if (simulating.value) simulated.value ?: locationSource.lastLocation() else locationSource.lastLocation()

    /**
     * flatMapLatest drops the old source whenever the flag flips, so collectors see simulated
     * fixes only while a replay runs.
     */
    override fun location(): Flow<Location> =
        simulating.flatMapLatest { if (it) simulated.filterNotNull() else locationSource.location() }
}
