/*
 * Continuation frame for TransformCollector.emit: on resume it stores the result, sets the top bit
 * of label and calls emit again with itself and a null value so emit can resume from its saved
 * state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation22 extends ContinuationImpl {

    public Object result;
    public int label;
    public final TransformCollector emitter;

    public EmitContinuation22(TransformCollector transformCollector, Continuation continuation) {
        super(continuation);
        emitter = transformCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
