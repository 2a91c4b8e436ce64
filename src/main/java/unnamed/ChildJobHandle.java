/*
 * Job node that links a child to its parent for cancellation. It passes child cancellation on to
 * its own job and reports that job to the parent when an exception is handled.
 */
package unnamed;

public final class ChildJobHandle extends JobNodeBase implements ChildCancellable {
    public final CancellableChild parent;

    public ChildJobHandle(CancellableChild parent) {
        this.parent = parent;
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return getJob().childCancelled(cause);
    }

    @Override
    public final boolean isNestedCancellable() {
        return true;
    }

    /**
     * Casts the parent to ChannelHandle, so a parent of any other type fails with
     * ClassCastException.
     */
    @Override
    public final void handleException(Throwable cause) {
        ChannelHandle job = getJob();
        ((ChannelHandle) this.parent).parentCancelled(job);
    }
}
