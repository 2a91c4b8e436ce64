/*
 * Continuation for StateMachineOwner. On resume it saves the result, sets the sign bit of label
 * and re-enters the owner's continueSuspend with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation3 extends ContinuationImpl {

    public final StateMachineOwner owner;
    public Object result;
    public int label;

    public StateMachineContinuation3(StateMachineOwner instance, ContinuationImpl downstream) {
        super(downstream);
        this.owner = instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The flag is OR-ed in so the lower bits of label, which hold the current state, stay as
        // they are.
        this.label |= Integer.MIN_VALUE;
        return this.owner.continueSuspend(this);
    }
}
