/*
 * Keeps the result and state of a suspended MapFlow.collect call, and on resume re-enters collect
 * with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation10 extends ContinuationImpl {
    public final MapFlow this$0;
    public Object result;
    public int state;

    public CollectContinuation10(MapFlow flow, Continuation it) {
        super(it);
        this.this$0 = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of state before handing this object back to collect.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
