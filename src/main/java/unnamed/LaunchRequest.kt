package unnamed

/**
 * What RideStarter.launchRide starts a ride from (createRide builds it): the ride record as
 * uploaded, the route the ride starts on and the one a reroute is compared against (both null on
 * a free ride), the route to follow instead of the start route (null: the start route), and the
 * stats tracker seeded with the start time and location. RideSession's ride state starts at
 * [ride].
 */
class LaunchRequest(
    @JvmField val ride: ResultValue,
    @JvmField val startRoute: Route2?,
    @JvmField val endRoute: Route2?,
    @JvmField val routeOverride: Route2?,
    @JvmField val speedTracker: SpeedTracker,
)
