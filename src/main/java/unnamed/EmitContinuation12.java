/*
 * Continuation frame for IndexedCollector2.emit: it stores the value it is resumed with and calls
 * emit again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation12 extends ContinuationImpl {
    public Object result;
    public int label;
    public final IndexedCollector2 collector;

    public EmitContinuation12(IndexedCollector2 collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object it) {
        this.result = it;
        // Sets the top bit of label before re-entering emit with a null value and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
