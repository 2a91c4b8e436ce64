package unnamed

/** What RoutePlanner.setRouteRequest is asked to open; processRequest resolves each kind. */
sealed interface RouteRequest

/** A saved route, by its id. */
data class PlanRequest(@JvmField val placeId: String) : RouteRequest

/** A destination of the user's, by its id (a link to it). */
data class DestinationRequest(@JvmField val link: String) : RouteRequest

/** A geo: URI (or text holding one), as shared to the app. */
data class GeoRequest(@JvmField val geoHandshakeUri: String) : RouteRequest

/** A place as text, looked up with the geocoder. */
data class LocationRequest(@JvmField val query: String) : RouteRequest

/** A route already at hand. */
data class SavedRouteRequest(@JvmField val route: Route2) : RouteRequest
