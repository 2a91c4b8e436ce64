/*
 * A continuation for a suspended RouteDeltaSyncWorker.doWork: each resume records the incoming
 * result and calls doWork again with this object.
 */
package unnamed;

import co.brivarix.repository.route.sync.RouteDeltaSyncWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncWorkerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RouteDeltaSyncWorker worker;

    public SyncWorkerContinuation(RouteDeltaSyncWorker routeDeltaSyncWorker, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.worker = routeDeltaSyncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells doWork it is being resumed, so it restores progress
        // from this object instead of starting a new run.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
