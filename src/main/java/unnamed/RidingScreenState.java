/*
 * Riding state that reports the current value to listener on every lifecycle callback. On
 * completion, cancellation or activation it also runs the matching action, always after the
 * listener.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RidingScreenState extends RidingState {
    public final Function1 listener;
    /**
     * The three actions are non-final, so callers can replace the defaults set in the constructor.
     */
    public Function0 activatedAction;
    public Function0 completedAction;
    public Function0 cancelledAction;

    public RidingScreenState(CoroutineScopeHolder coroutineScopeHolder, Function1 function1) {
        super(coroutineScopeHolder, false);
        this.listener = function1;
        this.activatedAction = new ActionFunction(16);
        this.completedAction = new ActionFunction(18);
        this.cancelledAction = new ActionFunction(19);
    }

    @Override
    public final void handleCompleted() {
        this.listener.invoke(this.value);
        this.completedAction.invoke();
    }

    @Override
    public final void handleCancelled() {
        this.listener.invoke(this.value);
        this.cancelledAction.invoke();
    }

    /**
     * Start and progress events only notify the listener; no action is attached to them.
     */
    @Override
    public final void handleStarted(ActionSource actionSource) {
        this.listener.invoke(this.value);
    }

    @Override
    public final void handleProgressed(ActionSource actionSource) {
        this.listener.invoke(this.value);
    }

    @Override
    public final void handleActivated() {
        this.listener.invoke(this.value);
        this.activatedAction.invoke();
    }
}
