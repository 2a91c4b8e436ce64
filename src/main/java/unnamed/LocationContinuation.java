/*
 * A suspension frame for CollectLambdaB.emit. When resumed, it stores the result, sets the top bit
 * of label, and calls emit again with itself, so emit can pick up from the state kept in this
 * frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class LocationContinuation extends ContinuationImpl {
    public Object result;

    public int label;
    public final CollectLambdaB owner;

    public LocationContinuation(CollectLambdaB owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.emit(null, this);
    }
}
