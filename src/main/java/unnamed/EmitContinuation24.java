/*
 * Continuation record for a suspending IndexedCollector2.emit call. It holds the resumed result
 * and the state-machine label between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final
class EmitContinuation24 extends ContinuationImpl {
    public Object result;

    public final IndexedCollector2 emitter;
    public int label;

    public EmitContinuation24(IndexedCollector2 emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells emit that it is being resumed with this record rather than
        // called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
