/*
 * Keeps the suspended state of SwitchingFlow.collect. Each resume stores the result, marks the
 * label and calls collect again with this continuation so it can carry on from the saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation21 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlow flow;

    public CollectContinuation21(SwitchingFlow switchingFlow, Continuation continuation3) {
        super(continuation3);
        this.flow = switchingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks the label so collect can tell a resumed call from a first
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
