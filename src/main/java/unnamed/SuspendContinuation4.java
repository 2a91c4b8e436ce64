/*
 * Continuation for MappingCollector.emit. On resumption it stores the incoming result, marks the
 * label, and calls emit again with itself so that emit can continue from that state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation4 extends ContinuationImpl {
    public int label;
    public Object result;
    public final MappingCollector mappingCollector;

    public SuspendContinuation4(MappingCollector mappingCollector, Continuation completion) {
        super(completion);
        this.mappingCollector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The null argument is passed along with this continuation, which carries the stored
        // result and label.
        return this.mappingCollector.emit(null, this);
    }
}
