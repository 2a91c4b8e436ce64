/*
 * Holder with final fields that groups a transition state, its callbacks and a runnable for when
 * the transition completes, so they travel together as one value.
 */
package unnamed;

public final class ScheduledTransition {
    public final TransitionState state;
    public final TransitionCallbacks callbacks;
    public final Runnable onComplete;

    public ScheduledTransition(TransitionState state, TransitionCallbacks callbacks, Runnable onComplete) {
        this.state = state;
        this.callbacks = callbacks;
        this.onComplete = onComplete;
    }
}
