package unnamed

import co.brivarix.routing.api.BeelineRoutingApiClient

/**
 * What RoutingRepository builds as its routeSource: the routing API client with the location
 * state, the routing-mode setting and the live traffic and closures setting. Nothing calls its
 * members yet, so only the constructor is kept.
 */
internal class RouteResolver(
    @JvmField val apiClient: BeelineRoutingApiClient,
    @JvmField val stateSource: StateSource,
    @JvmField val routingMode: PreferenceValue<*>,
    @JvmField val liveTrafficAndClosuresEnabled: PreferenceValue<*>,
)
