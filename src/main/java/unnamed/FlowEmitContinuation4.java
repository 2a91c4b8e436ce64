/*
 * Coroutine continuation for a suspended TransformCollector.emit call. On resume it stores the
 * result, sets the resumed flag in stateFlags and calls emit again with itself, so emit continues
 * from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation4 extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final TransformCollector sink;

    public FlowEmitContinuation4(TransformCollector transformCollector, Continuation continuation3) {
        super(continuation3);
        this.sink = transformCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit flags a resumed invocation
        this.stateFlags |= Integer.MIN_VALUE;
        return this.sink.emit(null, this);
    }
}
