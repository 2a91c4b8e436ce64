/*
 * Adapts a PagerController to a ScrollAdapter. The scroll fraction, content size, visible offset
 * and viewport extent are all read from the pager's layout info. animate scrolls the pager by the
 * given amount through a suspending block. The reversed flag affects only the page index range.
 */
package unnamed;

import kotlin.Unit;
/**
 * Provides information relevant to drawing a viewport and managing viewport-related interactions, backed by a pager.
 */
public final class ViewportAdapter implements ScrollAdapter {
    public final PagerController state;
    public final boolean reversed;

    public ViewportAdapter(PagerController state, boolean reversed) {
        this.state = state;
        this.reversed = reversed;
    }

    @Override
    public final float getScale() {
        return PagerMetrics.currentOffsetFraction(state);
    }

    @Override
    public final Object animate(int amount, SuspendBlock continuation) {
        PagerController state = this.state;
        SuspendBlock block = new SuspendBlock(state, amount, null, 2);
        // scroll either suspends and returns the marker, which must be passed up so the caller
        // resumes later, or finishes, in which case Unit is returned.
        Object result = state.scroll(ScrollPriority.Default, block, continuation);
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    @Override
    public final int getOffset() {
        PagerController state = this.state;
        // Example: startOffset 0 and endOffset 1200 give 1200; a startOffset of -50 adds another
        // 50.
        return -state.getLayoutInfo().startOffset + state.getLayoutInfo().endOffset;
    }

    @Override
    public final float getSize() {
        PagerController state = this.state;
        return PagerLayoutMath.contentSize(state.getLayoutInfo(), state.getPageCount());
    }

    @Override
    public final IndexRange getRange() {
        boolean reversed = this.reversed;
        PagerController state = this.state;
        // Reversed gives the range from pageCount down to 1; otherwise it runs from 1 up to
        // pageCount, for example 1 to 5 for five pages.
        if (reversed) {
            return new IndexRange(state.getPageCount(), 1);
        }
        return new IndexRange(1, state.getPageCount());
    }

    @Override
    public final int getViewport() {
        PagerController state = this.state;
        // the viewport size packs width in the high 32 bits and height in the low 32 bits
        return (int) (state.getLayoutInfo().orientation == LayoutOrientation.Vertical
                ? state.getLayoutInfo().getViewportSize() & 0xffffffffL
                : state.getLayoutInfo().getViewportSize() >> 32);
    }
}
