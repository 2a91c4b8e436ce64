package unnamed

/** Uploads local route changes (AppComponent id 134); holds what the graph hands it. */
class RouteUploader(
    private val remoteSource: RemoteSource,
    private val sessionSource: SessionSource,
    private val routeCache: RouteCacheManager,
    private val syncScheduler: SyncScheduler,
    private val connectedHolder: ConnectedHolder,
)
