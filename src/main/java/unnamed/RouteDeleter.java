package unnamed;

/** Built by the app component ({@link SwitchingProvider}); holds what the graph hands it.
 * Parameters typed Object take graph bindings whose classes are not in the build yet. */
public final class RouteDeleter {
    final Object imRouteCache;
    final Object fileStore;
    final Object sessionSource;

    public RouteDeleter(Object imRouteCache, Object fileStore, Object sessionSource) {
        this.imRouteCache = imRouteCache;
        this.fileStore = fileStore;
        this.sessionSource = sessionSource;
    }
}
