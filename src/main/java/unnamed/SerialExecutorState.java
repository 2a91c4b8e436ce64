/*
 * Bundles a source holder with a required non-null executor; pendingJob and callback start null
 * and stay mutable for later assignment.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SerialExecutorState {

    public final GenericHolder source;
    public final Executor executor;
    public AbstractJob pendingJob;
    public Delegate callback;

    public SerialExecutorState(GenericHolder callHolder, Executor executor) {
        executor.getClass();
        this.source = callHolder;
        this.executor = executor;
    }
}
