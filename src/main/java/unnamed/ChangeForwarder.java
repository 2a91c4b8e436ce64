/*
 * Passes every change event it receives to its target's update, casting the target to
 * MutablePendingRequest.
 */
package unnamed;

/**
 * Forwards change events to a target.
 */
public final class ChangeForwarder implements ChangeListener {
    public final PendingRequest target;

    public ChangeForwarder(PendingRequest target) {
        this.target = target;
    }

    @Override
    public final void onChange(ChangeSource source, ChangeEvent event) {
        ((MutablePendingRequest) target).update(event);
    }
}
