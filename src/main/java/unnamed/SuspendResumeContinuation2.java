/*
 * Continuation object for the suspending saveTrip call on TripCacheRepository. It keeps that
 * call's label, flow and resume result between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation2 extends ContinuationImpl {
    public int label;
    public Labelled flow;
    public Object result;
    public final TripCacheRepository owner;

    public SuspendResumeContinuation2(TripCacheRepository $owner, ContinuationImpl $completion) {
        super($completion);
        this.owner = $owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks this call as a resumption, so saveTrip can continue
        // from the state kept here; the other arguments are passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveTrip(null, null, this);
    }
}
