/*
 * Resumption frame for TransitionAnimator.animate. When resumed, invokeSuspend stores the result,
 * sets the sign bit of state and calls animate again with null and zero arguments and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransitionContinuation extends ContinuationImpl {
    public final TransitionAnimator owner;
    public Object result;
    public int state;

    public TransitionContinuation(TransitionAnimator transition, ContinuationImpl completion) {
        super(completion);
        this.owner = transition;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        return this.owner.animate(null, 0.0f, 0.0f, null, this);
    }
}
