/*
 * Keeps the resume state of RouteUploadSynchronizer.runUploadSyncWithRetries. On resume it stores
 * the result, sets the top bit of label and calls that method again with 0 and this continuation.
 * flags, routeKey and routeSynchronizer hold values across suspensions.
 */
package unnamed;

public final class UploadSyncRetryContinuation
extends ContinuationBase {
    public int flags;
    public final RouteUploadSynchronizer synchronizer;
    public String routeKey;
    public RouteUploadSynchronizer routeSynchronizer;
    public Object result;
    public int label;

    public UploadSyncRetryContinuation(RouteUploadSynchronizer routeUploadSynchronizer, ContinuationBase completion) {
        super(completion);
        this.synchronizer = routeUploadSynchronizer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.synchronizer.runUploadSyncWithRetries(0, this);
    }
}
