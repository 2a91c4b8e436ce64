/*
 * Continuation for MappingCollector.emit. On resume it keeps the result in L$0, marks label with
 * its top bit, and re-enters emit passing this object as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitStateMachine extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final MappingCollector this$0;

    public EmitStateMachine(MappingCollector mappingCollector, Continuation continuation3) {
        super(continuation3);
        this.this$0 = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
