/*
 * Flattens a RouteChoice into a serializable request. The from factory turns vehicle, avoids and
 * category into their key strings, turns each waypoint into a Route.Coordinate, and adds each
 * route to a map under its id.
 */
package co.brivarix.routing.api

import kotlinx.serialization.Serializable
import unnamed.RouteChoice

@Serializable
data class RouteChoiceRequest(
        val userId: String,
        val experiment: String?,
        val rideId: String?,
        val vehicle: String,
        val avoids: List<String>,
        val waypoints: List<Route.Coordinate>,
        val routeSelected: String?,
        val routeDefault: String?,
        val routes: Map<String, RouteChoiceResponse>
) {

    /**
     * Holds one route; duration and distance are nullable and carried over unchanged from the
     * source route.
     */
    @Serializable
    data class RouteChoiceResponse(val polyline: String, val category: String, val duration: Long?, val distance: Double?)

    companion object {
        // Keys of vehicle, avoids and categories are sent; routes are keyed by their id.
        fun from(source: RouteChoice): RouteChoiceRequest {
            // Waypoint order is kept. If two routes share an id, toMap keeps only the last one, so
            // routes can hold fewer entries than source.routes.
            return RouteChoiceRequest(source.userId, source.experiment, source.rideId, source.vehicle.key, source.avoids.map { it.key }, source.waypoints.map { Route.Coordinate(it.latitude, it.longitude) },
                    source.routeSelected, source.routeDefault,
                    source.routes
                            .map { it.id to RouteChoiceResponse(it.polyline, it.category.key, it.duration, it.distance) }
                            .toMap())
        }
    }

}
