/*
 * Handles one drag step for a gesture that scrolls a Scrollable while an anchored draggable
 * animates. It feeds the offset change since the last step into scrollBy and records the new
 * offset and velocity in shared FloatHolders. The drag ends when there is no target, when
 * shouldFinish says so, or when more than 0.5 of the delta goes unconsumed.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ScrollDragStep extends Lambda implements Function1 {
    public final FloatHolder previousOffset;
    public final Scrollable scrollableState;
    public final FloatHolder velocity;
    public final AnchoredDraggableState anchoredDraggable;
    public final int pointerId;

    public ScrollDragStep(FloatHolder previousOffset, Scrollable scrollableState, FloatHolder velocity, AnchoredDraggableState anchoredDraggable, int pointerId) {
        super(1);
        this.previousOffset = previousOffset;
        this.scrollableState = scrollableState;
        this.velocity = velocity;
        this.anchoredDraggable = anchoredDraggable;
        this.pointerId = pointerId;
    }

    @Override
    public final Object invoke(Object p1) {
        DragScope $this$draggable$receiver = (DragScope) p1;
        ValueState offsetState = (ValueState) $this$draggable$receiver.offsetFlow;

        // The delta is measured from previousOffset, which is updated after scrolling, so each
        // step scrolls only the new movement.
        float delta = ((Number) offsetState.getValue()).floatValue() - this.previousOffset.value;
        float consumed = this.scrollableState.scrollBy(delta);
        this.previousOffset.value = ((Number) offsetState.getValue()).floatValue();
        this.velocity.value = ((Number) $this$draggable$receiver.getVelocity()).floatValue();
        AnimationTarget target = this.anchoredDraggable.anchoredAnimatable.getTarget();
        if (target == null) {
            $this$draggable$receiver.finish();
        } else {
            // The scrollBy reference lets shouldFinish act on the same scrollable state.
            FunctionReferenceAdapter consumeNestedScroll = new FunctionReferenceAdapter(1, this.scrollableState, Scrollable.class, "scrollBy", "scrollBy(F)F", 0, 16);
            if (this.anchoredDraggable.shouldFinish($this$draggable$receiver, target, this.pointerId, consumeNestedScroll)) {
                $this$draggable$receiver.finish();
            } else if (Math.abs(delta - consumed) > 0.5f) {
                // the scrollable did not take the whole delta
                $this$draggable$receiver.finish();
            }
        }

        return Unit.INSTANCE;
    }
}
