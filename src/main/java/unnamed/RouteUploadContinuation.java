/*
 * Continuation frame for RouteUploadWorker.doWork: on resume it stores the result, sets the top
 * bit of label and calls doWork with itself so the worker continues from its saved state.
 */
package unnamed;

import co.brivarix.repository.route.sync.RouteUploadWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RouteUploadContinuation extends ContinuationImpl {

    public final RouteUploadWorker worker;
    public Object result;
    public int label;

    public RouteUploadContinuation(RouteUploadWorker routeUploadWorker, ContinuationImpl completion) {
        super(completion);
        worker = routeUploadWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }
}
