/*
 * Abstract event source that owns a pending BundleHolder, built with argument 10, and leaves
 * cancellation, dispatch and policy lookup to subclasses.
 */
package unnamed;

public abstract class EventSource3 {
    public final BundleHolder pending = new BundleHolder(10);

    public abstract void cancelEvent(QueuedEvent dequeued);

    public abstract void dispatchEvent(QueuedEvent event);

    public abstract EventPolicy getPolicy();
}
