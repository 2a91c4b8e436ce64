/*
 * Holds the suspended state of PagingLoader.load: four saved ints, a saved long, the page request,
 * the state label and the resumed result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagingContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public long J$0;
    public PageRequest L$0;
    public Object result;
    public int label;

    public PagingContinuation(Continuation continuation3) {
        super(continuation3);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks label with its sign bit while keeping its lower bits, then resumes load with this
        // object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return PagingLoader.load(0, 0L, null, this);
    }
}
