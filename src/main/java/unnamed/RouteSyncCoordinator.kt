package unnamed

/** The route sync parts together (AppComponent id 133): upload, download and delete. */
class RouteSyncCoordinator(
    private val routeUploader: RouteUploader,
    private val routeDownloader: RouteDownloader,
    private val routeDeleter: RouteDeleter,
)
