/*
 * Resumption frame for SwitchingFlow.collect. When resumed, invokeSuspend records the result, sets
 * the sign bit of state and calls collect again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation14 extends ContinuationImpl {
    public final SwitchingFlow owner;
    public Object result;
    public int state;

    public CollectContinuation14(SwitchingFlow flow, Continuation completion) {
        super(completion);
        this.owner = flow;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        return this.owner.collect(null, this);
    }
}
