package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
/**
 * Suspend state machine for fetchRouteBackend, resuming the resolver with its saved label.
 */
public final class RouteBackendFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RouteBackendResolver resolver;

    public RouteBackendFetchContinuation(RouteBackendResolver routeBackendResolver, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.resolver = routeBackendResolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption so that fetchRouteBackend reuses this frame
        // instead of making a new one.
        this.label |= Integer.MIN_VALUE;
        return this.resolver.fetchRouteBackend(this);
    }
}
