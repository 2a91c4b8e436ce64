/*
 * Holds the suspended state of SwitchingFlow.collect so collection can resume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlow flow;

    public FlowCollectContinuation4(SwitchingFlow switchingFlow, Continuation continuation2) {
        super(continuation2);
        this.flow = switchingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
