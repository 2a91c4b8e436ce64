/*
 * A continuation for a suspended FlowMapper.emit: when resumed, it records the result and calls
 * emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper flow;

    public EmitContinuation3(FlowMapper flowMapper, Continuation continuation3) {
        super(continuation3);
        this.flow = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks this call as a resumption, so emit picks up its saved state
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
