/*
 * Holds snapshot-state values for the scroll offset, maximum offset, viewport size and orientation
 * of a scrollable region that keeps a target rectangle in view. update first sets the maximum
 * offset from the two sizes. It scrolls only when the target's start corner has changed since the
 * last recorded layout. It then clamps the offset into range and stores viewOffset in sizeState.
 * SAVER is built once from a ScrollSaverFunction and a Command.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class ScrollPositionState {
    public final RoutePlanState maxOffsetState;
    public final RoutePlanState offsetState;
    public final ValueSettable orientationState;
    public final TopBarParams sizeState;
    public BoundingBox2 lastLayout;
    public long lastSize;
    public static final SaverSpec SAVER = SaverFactory.buildStateFlow(new ScrollSaverFunction(1), new Command(15));

    public ScrollPositionState(BorderStyle orientation, float initialOffset) {
        this.offsetState = SnapshotStateKt.mutableFloatStateOf(initialOffset);
        this.maxOffsetState = SnapshotStateKt.mutableFloatStateOf(0.0f);
        this.sizeState = SnapshotStateKt.mutableIntStateOf(0);
        this.lastLayout = BoundingBox2.EMPTY;
        this.lastSize = DurationValue.DEFAULT;
        this.orientationState = SnapshotStateKt.mutableStateOf(orientation, MiscHelper2.structuralEqualityPolicy);
    }

    public final float getOffset() {
        return ((MutableFloatState2) this.offsetState).getFloatValue();
    }

    public final void update(BorderStyle orientation, BoundingBox2 renderInfo, int viewOffset, int viewSize) {
        // The maximum offset is viewSize minus viewOffset; for example, 1000 and 300 give 700.
        float viewLength = viewSize - viewOffset;
        ((MutableFloatState2) this.maxOffsetState).setFloatValue(viewLength);
        float currentWorkStartX = renderInfo.startX;
        float currentWorkStartY = renderInfo.startY;
        BoundingBox2 lastLayoutBounds = this.lastLayout;
        float lastWorkStartX = lastLayoutBounds.startX;
        float lastWorkStartY = lastLayoutBounds.startY;
        RoutePlanState offsetState = this.offsetState;

        // Scrolling is triggered only by a change in the target's start corner. A target whose end
        // alone moves keeps the current offset, apart from clamping.
        if (currentWorkStartX != lastWorkStartX || currentWorkStartY != lastWorkStartY) {
            boolean isVertical = orientation == BorderStyle.Vertical;
            float workStart = isVertical ? currentWorkStartY : currentWorkStartX;

            float workEnd;
            if (isVertical) {
                workEnd = renderInfo.endY;
            } else {
                workEnd = renderInfo.endX;
            }

            // Example: with offset 100 and viewOffset 300 the visible span is 100 to 400. A target
            // from 350 to 450 ends past 400 and scrolls by +50. A target from 50 to 150 fits and
            // starts before 100, so it scrolls by -50. A target from 20 to 600 is longer than the
            // span and scrolls to its end, by +200.
            float scrollOffset = getOffset();
            float viewEnd = scrollOffset + (float) viewOffset;
            float scrollDelta = 0.0f;

            // scroll just far enough to bring the new bounds into view
            if (!(workEnd > viewEnd) && !(workStart < scrollOffset && workEnd - workStart > (float) viewOffset)) {
                if (workStart < scrollOffset && workEnd - workStart <= (float) viewOffset) {
                    scrollDelta = workStart - scrollOffset;
                }
            } else {
                scrollDelta = workEnd - viewEnd;
            }

            float newOffset = getOffset() + scrollDelta;
            ((MutableFloatState2) offsetState).setFloatValue(newOffset);
            // lastLayout is updated only here, so a later update with the same start corner skips
            // scrolling.
            lastLayout = renderInfo;
        }

        // Clamping runs on every update, so if the content shrinks or the viewport grows, the
        // offset is pulled back into the range 0 to viewLength.
        float clampedOffset = ContentRenderer.clamp(getOffset(), 0.0f, viewLength);
        ((MutableFloatState2) offsetState).setFloatValue(clampedOffset);
        ((IntStateCell) sizeState).setIntValue(viewOffset);
    }
}
