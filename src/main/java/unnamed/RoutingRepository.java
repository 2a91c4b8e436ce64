package unnamed;

import co.brivarix.routing.api.BeelineRoutingApiClient;

/**
 * Builds route planners from a fixed set of collaborators gathered once in the constructor. The
 * constructor creates one routing API client and passes it to a RouteResolver, and it also builds
 * two GpxImportFetcher instances and a PendingResponse on the clock. create then makes a new
 * RoutePlanner per coroutine scope. The planners share the same client, stores and mapper, but
 * each gets fresh values from the three function providers.
 */
public final class RoutingRepository implements RoutePlannerFactory {
    public final StateSource sessionStore;
    public final Geocoder2 clock;
    public final DataSource3 network;
    public final RouteCache settings;
    public final RoutePreferences locationSource;
    public final ObjectsHolder preferences;
    public final kotlinx.coroutines.flow.Flow flow;
    public final Platform logger;
    public final String profile;
    public final SessionFunction providerA;
    public final EventFunction providerB;
    public final ProviderFunction routeStore;
    public final BeelineRoutingApiClient apiClient;
    public final GpxImportFetcher lazyFirst;
    public final GpxImportFetcher lazySecond;
    public final PendingResponse mapper;
    public final RouteResolver routeSource;

    public RoutingRepository(PreferenceValue httpClient, String appnameVersion, String appnameVersionBuild, String baseUrl, FlowLambda auth, StateSource gandiva, Geocoder2 clock, DataSource3 locationSource, RouteCache timeSource, RoutePreferences sessionService, ObjectsHolder routesAccountPrefs, kotlinx.coroutines.flow.Flow blePermissionFlow, PreferenceValue presenceManager, Platform getLogger, String deviceId, SessionFunction getMapboxAccessToken, EventFunction getUserId, ProviderFunction routeStore) {
        this.sessionStore = gandiva;
        this.clock = clock;
        this.network = locationSource;
        this.settings = timeSource;
        this.locationSource = sessionService;
        this.preferences = routesAccountPrefs;
        this.flow = blePermissionFlow;
        this.logger = getLogger;
        this.profile = deviceId;
        this.providerA = getMapboxAccessToken;
        this.providerB = getUserId;
        this.routeStore = routeStore;
        // The client is fixed to the android platform string, with logging off.
        this.apiClient = new BeelineRoutingApiClient(httpClient, appnameVersion, "android", appnameVersionBuild, baseUrl, false, auth);
        // Both fetchers wrap the same locationSource argument and differ only in the int passed, 1
        // or 0.
        this.lazyFirst = new GpxImportFetcher(locationSource, 1);
        this.lazySecond = new GpxImportFetcher(locationSource, 0);
        this.mapper = new PendingResponse(clock);
        // The live traffic setting is read once here, not per plan.
        this.routeSource = new RouteResolver(this.apiClient, this.sessionStore, presenceManager, sessionService.isLiveTrafficAndClosuresEnabled);
    }

    public final RoutePlanner create(kotlinx.coroutines.CoroutineScope scope) {
        // routeStore, providerA and providerB are invoked on every call, so each planner gets what
        // they return at that moment; routeStore's result must be an ActivityImporter or the cast
        // throws ClassCastException.
        return new RoutePlanner(scope, this.sessionStore, this.apiClient, (ActivityImporter) this.routeStore.invoke(), this.settings, this.clock, this.mapper, this.network, this.locationSource, this.preferences, this.flow, this.logger, this.profile, this.providerA.invoke(), this.providerB.invoke());
    }
}
