/*
 * Continuation that saves the value it is resumed with, sets the top bit of label, and re-enters
 * FlowMapper.emit with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation11 extends ContinuationImpl {
    public final FlowMapper flowMapper;
    public int label;
    public Object result;

    public EmitContinuation11(FlowMapper flowMapper, Continuation continuation3) {
        super(continuation3);
        this.flowMapper = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flowMapper.emit(null, this);
    }
}
