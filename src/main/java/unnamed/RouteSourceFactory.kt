/*
 * Both factories call a route a round trip only when its start and end points match. create
 * compares latitude and longitude with ==, so ends that differ at all, even slightly, give OneWay.
 */
package unnamed

/**
 * Derives the trip type of a route from its ends: a route that ends where it starts is a round
 * trip, any other (or one without a start) is one way.
 */
object RouteSourceFactory {
    /**
     * A match is whatever Coordinate2.isLocationEqualTo decides. A null start always gives OneWay.
     */
    @JvmStatic
    fun fromWaypoints(start: Coordinate2?, end: Coordinate2): RouteSource =
        if (start != null && start.isLocationEqualTo(end)) RouteSource.RoundTrip else RouteSource.OneWay

    /** The same for the routing API's route ends (GpxImportApiResponse.decode). */
    fun create(start: Location2, end: Location2): RouteSource =
        if (start.latitude == end.latitude && start.longitude == end.longitude) RouteSource.RoundTrip else RouteSource.OneWay
}
