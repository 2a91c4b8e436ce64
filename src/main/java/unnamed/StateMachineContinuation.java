/*
 * Resumes RemoteSource.load as its continuation: invokeSuspend stores the delivered result, flags
 * the label, and calls load again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Holds the suspended call's position; result carries the value delivered when the call
     * resumes.
     */
    public int label;
    public final RemoteSource owner;

    public StateMachineContinuation(RemoteSource owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call for the suspending function
        label |= 0x80000000;
        return owner.load(null, this);
    }
}
