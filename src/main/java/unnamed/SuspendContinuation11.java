/*
 * Continuation for a suspending call to SuspendUtils.awaitAll. It keeps an array, an index, a
 * count and an offset in fields so they survive while the call is suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation11 extends ContinuationImpl {
    public Object[] savedArray;
    public int savedIndex;
    public int savedCount;
    public int savedOffset;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return SuspendUtils.awaitAll(null, this);
    }

    public SuspendContinuation11(Continuation completion) {
        super(completion);
    }
}
