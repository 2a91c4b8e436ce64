/*
 * Suspension frame for ProductVersionResolver.findStableRelease that keeps the device, request,
 * response, loop index and done flag across suspensions. Resuming stores the result, sets label's
 * sign bit and calls findStableRelease with null arguments and this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation15
extends ContinuationImpl {
    public HardwareVersion device;
    public VersionRequest requestInfo;
    public VersionResponse response;
    public int index;
    public boolean isDone;
    public Object result;
    public int label;
    public final ProductVersionResolver this$0;

    public SuspendContinuation15(ProductVersionResolver productVersionResolver, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.this$0 = productVersionResolver;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findStableRelease(null, null, this);
    }
}
