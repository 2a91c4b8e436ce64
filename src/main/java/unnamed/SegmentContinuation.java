/*
 * Coroutine continuation for processSegments: stores the resumed result and re-enters that method
 * with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SegmentContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SegmentOwner owner;

    public SegmentContinuation(SegmentOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, the Kotlin coroutine marker that this continuation is
        // resuming.
        label |= 0x80000000;
        return owner.processSegments(null, this);
    }
}
