/*
 * A continuation for a suspended TransformCollector2.emit: when resumed, it stores the result and
 * re-enters emit, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final TransformCollector2 flow;

    public SharedEmitContinuation(TransformCollector2 transformCollector2, Continuation continuation3) {
        super(continuation3);
        this.flow = transformCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so emit continues from the saved
        // label rather than treating this as a new caller.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
