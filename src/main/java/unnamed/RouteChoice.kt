package unnamed

import co.brivarix.coordinate.Coordinate

/**
 * The route a user chose among the routes offered for one request, with the one the app preferred
 * (RoutingApi.recordRouteChoice; RouteChoiceRequest.from writes it for /v2/recordRouteChoice).
 */
data class RouteChoice(
    val userId: String,
    val experiment: String?,
    val rideId: String?,
    val vehicle: SpeedProfile,
    val avoids: List<RouteAvoidance>,
    val waypoints: List<Coordinate>,
    val routeSelected: String?,
    val routeDefault: String?,
    val routes: List<Option>,
) {
    /** One offered route: its id, encoded polyline, category, duration and distance. */
    data class Option(
        val id: String,
        val polyline: String,
        val category: RoutingProfile,
        val duration: Long?,
        val distance: Double?,
    )
}
