/*
 * Continuation for a suspended IndexedCollector2.emit call. On resumption invokeSuspend keeps the
 * incoming value in result, sets the top bit of label with Integer.MIN_VALUE, and calls emit again
 * with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final IndexedCollector2 collector;

    public EmitContinuation2(IndexedCollector2 indexedCollector2, Continuation continuation3) {
        super(continuation3);
        this.collector = indexedCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
