/*
 * Holds the suspended state of a TransformCollector.emit call; resuming it calls emit again with
 * this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationImpl4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformCollector emitter;

    public ContinuationImpl4(TransformCollector emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    public final Object invokeSuspend(Object body) {
        this.result = body;
        // Keeps the resumed value and sets the sign bit of label, then re-enters emit with a null
        // value and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
