/*
 * Holds the resume state for CursorOffsetCache.accumulateAsync and re-enters that method when
 * resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnimationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CursorOffsetCache this$0;

    public AnimationContinuation(CursorOffsetCache cursorOffsetCache, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = cursorOffsetCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters with 0.0f and this same object as the
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.accumulateAsync(0.0f, this);
    }
}
