/*
 * Delivers a load job's outcome to one callback list: mode 0 reports the failure, any other mode
 * reports the ready resource. It checks the callback's verifier, then locks the callback's lock
 * and then the job. It delivers only if the job's waiting set still holds this callback paired
 * with the direct executor, so a callback removed in the meantime is skipped. When no callback
 * throws, each run ends with finishCallback on the job.
 */
package unnamed;

public final class EngineJobNotifier implements Runnable {

    public final int mode;
    public final LoadJob job;
    public final CallbackList callback;

    public EngineJobNotifier(LoadJob loadJob, CallbackList callbackList, int i) {
        this.mode = i;
        this.job = loadJob;
        this.callback = callbackList;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                CallbackList failedCallback = this.callback;
                failedCallback.verifier.check();
                // Locks are taken callback first, then job; other code nesting these two locks
                // must keep the same order.
                synchronized (failedCallback.lock) {
                    synchronized (this.job) {
                        WaitingSet waiting = this.job.callbacks;
                        CallbackList current = this.callback;
                        // The lookup builds a fresh ExecutorKey, so membership rests on
                        // ExecutorKey equality over the callback and executor.
                        if (waiting.entries.contains(new ExecutorKey(current, DirectExecutors.DIRECT))) {
                            LoadJob loadJob = this.job;
                            CallbackList target = this.callback;
                            loadJob.getClass();
                            try {
                                // A throwable from the callback is wrapped in CallbackFailure and
                                // rethrown, which leaves the synchronized blocks before
                                // finishCallback runs.
                                target.onLoadFailed(loadJob.failure, 5);
                            } catch (Throwable th) {
                                throw new CallbackFailure(th);
                            }
                        }
                        this.job.finishCallback();
                    }
                }
                return;
            default:
                CallbackList readyCallback = this.callback;
                readyCallback.verifier.check();
                synchronized (readyCallback.lock) {
                    synchronized (this.job) {
                        WaitingSet waiting = this.job.callbacks;
                        CallbackList current = this.callback;
                        if (waiting.entries.contains(new ExecutorKey(current, DirectExecutors.DIRECT))) {
                            // The resource is acquired before the callback receives it; only the
                            // ready path acquires.
                            this.job.resource.acquire();
                            LoadJob loadJob = this.job;
                            CallbackList target = this.callback;
                            loadJob.getClass();
                            try {
                                target.onResourceReady(loadJob.resource, loadJob.source);
                            } catch (Throwable th2) {
                                throw new CallbackFailure(th2);
                            }
                            // After a ready delivery the callback is removed from the job, while
                            // the failure path leaves its entry in place.
                            this.job.removeCallback(this.callback);
                        }
                        this.job.finishCallback();
                    }
                }
                return;
        }
    }
}
