/*
 * Continuation frame that records the resumed result and re-enters ContinuationHelper.resume with
 * null arguments and itself.
 */
package unnamed;

import kotlin.Unit;

public final class DelegatingContinuation2 extends vy1 {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before the call that receives this frame.
        label |= 0x80000000;
        return ContinuationHelper.resume(null, null, null, this);
    }

    public DelegatingContinuation2(uy1 continuation) {
        super(continuation);
    }
}
