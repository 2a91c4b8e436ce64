/*
 * Resumption frame for TransformCollector2.emit. When resumed, invokeSuspend stores the result,
 * sets the sign bit of state and calls emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation20 extends ContinuationImpl {
    public final TransformCollector2 emitter;
    public Object result;
    public int state;

    public EmitContinuation20(TransformCollector2 collector, Continuation completion) {
        super(completion);
        this.emitter = collector;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        return this.emitter.emit(null, this);
    }
}
