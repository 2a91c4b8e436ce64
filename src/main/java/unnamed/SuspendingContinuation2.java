/*
 * Continuation for ProductVersionResolver.isUpdateRequired: it stores the resumed result and
 * re-enters that method with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public BeelineDeviceVersion state;

    public final ProductVersionResolver owner;

    public Object result;

    public int label;

    public SuspendingContinuation2(ProductVersionResolver productVersionResolver, ContinuationImpl completion) {
        super(completion);
        this.owner = productVersionResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering, passing null for the other arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.isUpdateRequired(null, null, null, this);
    }
}
