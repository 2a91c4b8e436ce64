package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Feeds the ride's statistics from the user's location (RideStarter builds it over the ride's
 * SpeedTracker when a ride launches and calls [begin]; RideSession calls [finishTracking] and
 * cancels [jobHandle] when the ride finishes). Every fix goes to the SpeedTracker; while
 * [settings] is on, time standing still is not counted as moving time. [trackingState] holds the
 * last fix taken (null before the first).
 */
class RideTracker(
    @JvmField val speedTracker: SpeedTracker,
    private val locationSource: StateSource,
    @JvmField val settings: StateFlow<Boolean>,
) {
    /** The ride's statistics (the SpeedTracker's points, distance, times). */
    @JvmField val stats: SpeedTracker = speedTracker

    /** The scope of the tracker's jobs; cancelled when the ride finishes. */
    @JvmField val jobHandle: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @JvmField val trackingState: MutableStateFlow<LocationSample?> = MutableStateFlow(null)

    /** The same flow as [trackingState] (the route controller follows it). */
    @JvmField val flowSource: MutableStateFlow<LocationSample?> = trackingState

    @JvmField @Volatile var latestLocation: LocationSample? = null

    /** Publishes the fix the ride started at (RideStarter then launches [collectLocations] as MetricsJob). */
    fun begin() {
        latestLocation = speedTracker.lastPoint
        update()
    }

    /** Takes the user's fixes into the statistics until [jobHandle] is cancelled. */
    suspend fun collectLocations() {
        locationSource.location().collect { location -> onLocation(LocationSample.of(location)!!) }
    }

    fun onLocation(location: LocationSample) {
        latestLocation = location
        speedTracker.addPoint(location, settings.value)
        update()
    }

    /** Publishes the last fix taken. */
    fun update() {
        trackingState.value = latestLocation
    }

    /** Stops counting: later fixes no longer change the statistics. */
    fun finishTracking() {
        speedTracker.finished = true
    }
}
