/*
 * Continuation state for RouteLoader.loadCachedRoute, with fields for a key, a MetadataResult and
 * a RouteIndexCache. On resume it stores the result, sets the sign bit of label, and calls that
 * method again with itself.
 */
package unnamed;

public final class SuspendResumeContinuation extends vy1 {
    public String key;
    public int label;
    public final RouteLoader owner;
    public MetadataResult metadataResult;
    public Object result;
    public RouteIndexCache routeIndexCache;

    public SuspendResumeContinuation(RouteLoader routeLoader, vy1 continuation) {
        super(continuation);
        this.owner = routeLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadCachedRoute(null, null, null, null, this);
    }
}
