/*
 * Implements DecodeOptions as an already completed result: it reports done, has no failure,
 * ignores fail and never waits.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class EmptyResult implements DecodeOptions {
    public final ChannelQueue deferredResult;

    public EmptyResult() {
        this.deferredResult = new ChannelQueue();
    }

    @Override
    public Object await(int rcvId, ContinuationImpl continuationBase) {
        // Returns boxed false at once without suspending the continuation.
        return false;
    }

    @Override
    public void fail(Throwable ex) {
    }

    @Override
    public ChannelQueue getQueue() {
        return this.deferredResult;
    }

    @Override
    public Throwable getFailure() {
        return null;
    }

    @Override
    public boolean isDone() {
        return true;
    }
}
