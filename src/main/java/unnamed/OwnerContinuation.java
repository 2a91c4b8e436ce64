/*
 * Holds the suspended state of owner.resolveStyle. On resumption it stores the result, sets the
 * top bit of label and calls resolveStyle again with this same object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public final MapViewState2 owner;
    public Object result;
    public int label;

    public OwnerContinuation(MapViewState2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.resolveStyle(this);
    }
}
