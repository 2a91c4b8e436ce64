package unnamed

import co.brivarix.routing.api.BeelineRoutingApiClient

/**
 * Resolves routes through the routing API (RoutingRepository.routeSource, AppComponent id 127): it
 * holds the API client, the location state, the routing-mode setting and the live traffic and
 * closures setting. The road-rating controller (Repository) and the riding map are built over it;
 * nothing calls its members yet, so only the constructor is kept.
 */
internal class RouteResolver(
    @JvmField val apiClient: BeelineRoutingApiClient,
    @JvmField val stateSource: StateSource,
    @JvmField val routingMode: PreferenceValue<*>,
    @JvmField val liveTrafficAndClosuresEnabled: PreferenceValue<*>,
)
