/*
 * Continuation for a suspended MappingCollector.emit call. On resume it stores the result, sets
 * the sign bit of label and calls emit again with itself, so emit resumes where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation26 extends ContinuationImpl {

    public final MappingCollector collector;
    public int label;
    public Object result;

    public EmitContinuation26(MappingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int a = label;
        // Bit 31 marks the continuation as resumed rather than newly created.
        label = a | 0x80000000;
        return collector.emit(null, this);
    }
}
