/*
 * Continuation frame for FlowCollectorWrapper.emit: it keeps the resumed result and re-enters emit
 * with a null value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation31 extends ContinuationImpl {

    public final FlowCollectorWrapper collector;
    public Object result;
    public int label;

    public EmitContinuation31(FlowCollectorWrapper collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of label marks this frame as resuming, so emit continues from its
        // saved state.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
