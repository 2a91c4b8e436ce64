/*
 * Holds the suspension state of RouteUploadSynchronizer.uploadRoute, including a RouteIndexCache
 * and two strings kept between steps. invokeSuspend stores the resumed result, sets the top bit of
 * label to mark a resumption, and re-enters uploadRoute with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation6 extends ContinuationImpl {
    public RouteIndexCache stash;
    public String tag;
    public String key;
    public Object result;
    public final RouteUploadSynchronizer owner;
    public int label;

    public SuspendingContinuation6(RouteUploadSynchronizer owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadRoute(this, null, null, null);
    }
}
