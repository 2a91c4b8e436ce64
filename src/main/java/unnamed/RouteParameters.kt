/*
 * Holds one routing request as an immutable value. Only vehicle, start and end lack defaults, so a
 * plain point-to-point request names just those three. It then gets no waypoints, no avoidances,
 * no live speeds and a northward bearing. Changed requests are made with the data class's copy.
 */
package unnamed

import co.brivarix.coordinate.Coordinate

/**
 * One request to the routing backend (RoutingApi.route/routes/generateRoute): BeelineRoutingApiClient
 * writes each property as a query parameter of /v2/route, /v2/routes or /v2/generateRoute.
 * co.brivarix.routing.RouteParameters is the older version (parcelled, used by the older
 * routing/internal code).
 */
data class RouteParameters(
    val vehicle: SpeedProfile,
    val start: Coordinate,
    /** The rider's heading at the start, sent as start_bearing. */
    val selectedHeading: Heading? = null,
    val waypoints: List<Coordinate> = emptyList(),
    /** When set: for the start and then each waypoint, the points that nudge the route on the leg after it. */
    val waypointPairs: List<List<Coordinate>>? = null,
    val end: Coordinate,
    val avoid: Set<RouteAvoidance> = emptySet(),
    val liveSpeeds: Boolean = false,
    val profile: RoutingProfile? = null,
    val provider: String? = null,
    /** Length in metres of a generated round trip (generateRoute only). */
    val generate_distance: Double? = null,
    /** The direction a generated round trip sets off in (generateRoute only). */
    val bearing: GenerateBearing = GenerateBearing.NORTH,
    val rideId: String? = null,
    val userId: String? = null,
    val experiment: String? = null,
) {
    /** A heading in degrees. */
    data class Heading(val mathHeading: Double)

    /** The "generate" values the routing backend takes. */
    enum class GenerateBearing(val id: String) {
        /**
         * Each id, not the constant's name, is the value handed to the backend, so an id must keep
         * matching a value the backend accepts.
         */
        NORTH("north"), EAST("east"), SOUTH("south"), WEST("west")
    }
}
