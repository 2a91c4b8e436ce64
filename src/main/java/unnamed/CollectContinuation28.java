/*
 * Holds the suspended state of MappingFlow.collect. invokeSuspend records the resumed result, sets
 * labelState's sign bit to mark a resumption under the Kotlin coroutine convention, and re-enters
 * collect with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation28 extends ContinuationImpl {
    public final MappingFlow flow;
    public Object lastResult;
    public int labelState;

    public CollectContinuation28(MappingFlow mappingFlow, Continuation continuation) {
        super(continuation);
        this.flow = mappingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
