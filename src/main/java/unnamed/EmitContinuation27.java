/*
 * Coroutine continuation for FlowEmitter.emit: on resume it records the resumed value, sets the
 * sign bit of label, and calls emit again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation27 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowEmitter emitter;

    public EmitContinuation27(FlowEmitter flowEmitter, Continuation continuation) {
        super(continuation);
        emitter = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
