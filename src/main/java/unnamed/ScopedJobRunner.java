/*
 * Job that runs a coroutine block when started. The constructor creates the coroutine with this
 * job as both its receiver and its completion. onStarted then resumes it with Unit through its
 * interceptor to begin execution.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;

public final class ScopedJobRunner extends AbstractJob {
    public final Continuation continuation;

    public ScopedJobRunner(CoroutineContext context, Function2 block) {
        super(context, false);
        this.continuation = CoroutineUtils.createCoroutine(block, this, this);
    }

    @Override
    public final void onStarted() {
        try {
            ContinuationUtils.resume(
                    CoroutineUtils.intercept(this.continuation), Unit.INSTANCE
            );
        } catch (Throwable error) {
            // Any failure while starting the coroutine is passed to the failure handler together
            // with this job.
            CoroutineFailures.handleException(
                    error, this
            );
            throw null;
        }
    }

}
