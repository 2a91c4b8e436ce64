/*
 * Continuation object for a suspend call to the owner's rollbackAccount. It stores the resumed
 * result and the label of the step where execution stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendStateMachine extends ContinuationImpl {
    public final FacebookSignupHandler owner;
    public Object result;
    public int label;

    public SuspendStateMachine(FacebookSignupHandler facebookSignupHandler, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = facebookSignupHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks a resume, and rollbackAccount is re-entered with a null argument, so
        // its state must come from this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.rollbackAccount(null, this);
    }
}
