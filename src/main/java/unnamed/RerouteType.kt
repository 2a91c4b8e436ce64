package unnamed

/**
 * Why a route was planned again during a ride (TrackRouteSnapshot.rerouteType, the cause passed on
 * to planRoute in CoroutineStepRunner): CollectorDispatcher tells apart a plain reroute, an
 * activity change, a waypoint switch and a traffic reroute by the cause's class.
 */
interface RerouteType
