/*
 * Holds one immutable sample of ride navigation state: position, route and reroute status,
 * waypoint progress, target, bearings, distances and the next maneuver. Progress, time to
 * destination, next bearing and maneuver may be null. finalBearing, nextBearing and
 * useDynamicBearing are private and serve only to compute nextBearingAdjusted once, when the
 * snapshot is constructed.
 */
package co.brivarix.navigation

import android.location.Location
import co.brivarix.coordinate.Coordinate
import co.brivarix.math.UnitConverter
import co.brivarix.route.Maneuver

data class RideSnapshot(
    val location: Location,
    val routeStatus: RouteStatus,
    val rerouteStatus: RerouteStatus,
    val currentWaypointIndex: Int,
    val previousWaypointIndex: Int,
    val waypointCount: Int,
    val target: Coordinate,
    val bearingToWaypoint: Float,
    private val finalBearing: Float,
    private val nextBearing: Float?,
    private val useDynamicBearing: Boolean,
    val distanceToWaypoint: Double,
    val distanceToDestination: Double,
    val routeProgress: Double?,
    val timeToDestination: Long?,
    val isAtDestination: Boolean,
    val maneuver: Maneuver?
) {
    /**
     * The next bearing as is when dynamic, otherwise taken relative to the bearing to the waypoint.
     */
    val nextBearingAdjusted = nextBearing?.let {
        // When nextBearing is null the result is null whatever useDynamicBearing is.
        if (useDynamicBearing) it else
            UnitConverter.mod360(
                UnitConverter.mod180(finalBearing, it) + bearingToWaypoint
            )
    }

    /**
     * Disabled means rerouting is off, and InProgress marks a reroute under way.
     */
    enum class RerouteStatus {
        Disabled,
        Enabled,
        InProgress
    }

    /**
     * Whether the rider is currently on the route or off it.
     */
    enum class RouteStatus {
        OnRoute,
        OffRoute
    }
}
