/*
 * Scroll callback that does one of two things, chosen by kind. Kind 0 drags an anchored target to
 * a clamped offset, and any other kind makes one scroll step through ScrollingLogic during a
 * fling. Both return a float to the caller.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragScope;
public final class ScrollDelegate implements CoroutineScopeLike {

    public final int kind;
    public final Object target;
    public final Object extra;

    public ScrollDelegate(final int kind, final Object target, final Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final float scrollBy(final float n) {
        final Object extra = this.extra;
        final Object target = this.target;
        switch (this.kind) {
            case 0: {
                final AnchoredDragTarget dragTarget = (AnchoredDragTarget) target;
                final float d = dragTarget.state.coerceOffset(n);
                // The return value is the clamped position minus the offset read before dragTo
                // moves it; for example, clamped 120 with current 100 returns 20.
                final float n2 = d - dragTarget.state.currentOffset();
                DragScope.dragTo((DragScope) extra, d);
                return n2;
            }
            default: {
                final ScrollingLogic logic = (ScrollingLogic) target;
                // A nonzero delta while flingActive returns false cancels the fling by throwing; a
                // zero delta skips the check.
                if (Math.abs(n) != 0.0F && !(Boolean) logic.flingActive.invoke()) {
                    throw new FlingCancellationException("The fling animation was cancelled", 0);
                }
                // The delta goes through reverseDelta and then deltaToOffset before performScroll,
                // and the result comes back through offsetToDelta and then reverseResult, in
                // mirrored order.
                return logic.reverseResult(logic.offsetToDelta(((ScrollAnimationHolder) extra).performScroll(2, logic.deltaToOffset(logic.reverseDelta(n)))));
            }
        }
    }
}
