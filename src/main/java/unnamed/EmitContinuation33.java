/*
 * Continuation frame for a suspended DistinctUntilChangedCollector.emit call. On resumption it
 * stores the result and calls emit again with itself, so the collector continues from the label
 * saved in this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation33 extends ContinuationImpl {
    public Object scratch;
    public Object result;
    public int label;
    public final DistinctUntilChangedCollector emitter;

    public EmitContinuation33(DistinctUntilChangedCollector mergeEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = mergeEmitter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks the next emit call as a resumption of this frame,
        // not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
