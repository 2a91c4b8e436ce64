/*
 * Coroutine frame for TransformCollector.emit that keeps the resumed result and label. On resume
 * it calls emit again with itself, so the same frame carries the state forward.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation16 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformCollector collector;

    public EmitContinuation16(TransformCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the label's top bit before re-entering emit with this frame.
        this.label = this.label | Integer.MIN_VALUE;
        return this.collector.emit((Object) null, this);
    }
}
