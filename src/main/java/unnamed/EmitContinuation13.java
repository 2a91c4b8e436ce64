/*
 * Suspension state for SwitchingFlowCollector.emit: invokeSuspend stores the incoming result,
 * flags label, and calls emit again with a null value and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation13 extends ContinuationImpl {

    public Object result;

    public int label;

    public final SwitchingFlowCollector collector;

    public EmitContinuation13(SwitchingFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit is set on label so emit can tell a resumed call from a first call.
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
