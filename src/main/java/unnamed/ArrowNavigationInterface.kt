/*
 * Keeps two state flows, whether a route is followed and the screen rotation in degrees, and adds
 * that rotation to a navigator snapshot's bearings; the rotation is read at the moment
 * toAdvertisementParams is called.
 */
package unnamed

import co.brivarix.routing.maneuver.RouteManeuver
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The arrow that points the rider along the route (the riding screen's compass): whether a route is
 * being navigated, how far the screen is turned (OrientationMonitor.rotationState: the degrees that
 * undo the screen's rotation) and what the arrow shows for a navigator snapshot.
 */
class ArrowNavigationInterface @Inject constructor() {
    val isNavigating = MutableStateFlow(false)
    val orientation = MutableStateFlow(0.0)

    fun setNavigating(navigating: Boolean) {
        isNavigating.value = navigating
    }

    fun updateOrientation(rotation: Any?) {
        // rotation must be a non-null Double, or the cast throws.
        orientation.value = rotation as Double
    }

    /** The arrow's bearings (degrees, on the turned screen) and the junction it announces. */
    fun toAdvertisementParams(snapshot: NavigatorSnapshot): AdvertisementParams {
        val junction = snapshot.junction
        // Bearings are not wrapped into 0 to 360: a bearing of 350 with rotation 20 gives 370.
        // Without a junction the anticipated bearing and maneuver are null and the distance is the
        // snapshot's remaining distance.
        return AdvertisementParams(
            bearing = snapshot.bearing + orientation.value,
            anticipatedBearing = junction?.let { it.bearing + orientation.value },
            distance = junction?.distance ?: snapshot.distanceRemaining,
            maneuver = junction?.junction?.maneuver,
        )
    }
}

/** What the arrow shows: the [bearing] to ride, the one after the junction [distance] metres ahead, and its [maneuver]. */
data class AdvertisementParams(
    val bearing: Double,
    val anticipatedBearing: Double?,
    val distance: Double,
    val maneuver: RouteManeuver?,
)
