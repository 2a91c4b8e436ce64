/*
 * Wraps another offset calculator for paged scrolling. When the scroll would pass an edge, it
 * replaces the delegate's offset with the next page boundary at or beyond it. Otherwise it returns
 * a start offset derived from the current page position, bounded by maxValue on either side. In
 * right-to-left horizontal layouts, the page position is measured as pageSize minus offset.
 */
package unnamed;

import java.util.Map;

public final class ScrollOffsetProvider implements LocationCallbackSpec {

    public final PagingState state;
    public final LocationCallbackSpec delegate;
    public final TextDirection layoutDirection;

    public ScrollOffsetProvider(PagingState state, LocationCallbackSpec delegate, TextDirection layoutDirection) {
        this.state = state;
        this.delegate = delegate;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final float computeOffset(float offset, float consumed, float maxValue) {
        float off = this.delegate.computeOffset(offset, consumed, maxValue);
        boolean isClamped = false;
        // Edge test. A positive offset counts when offset + consumed exceeds maxValue; any other
        // offset counts when the sum is at most 1, so offset -0.5 with consumed 1.2 (sum 0.7)
        // counts.
        if (offset > 0.0F) {
            if (offset + consumed > maxValue) {
                isClamped = true;
            }
        } else {
            Map values = SharedMap.values;
            if (offset + consumed <= 1.0F) {
                isClamped = true;
            }
        }

        float absOff = Math.abs(off);
        TextDirection direction = this.layoutDirection;
        PagingState state = this.state;

        float result;

        if (absOff != 0.0F && isClamped) {
            float snapOffset;
            // Mirrors the position for right-to-left horizontal layouts, so offset 30 with
            // pageSize 100 becomes 70.
            if (direction == TextDirection.Rtl && state.layoutInfo().orientation == BorderStyle.Horizontal) {
                int v5 = -state.offset;
                int totalScroll = state.pageSize() + v5;
                snapOffset = totalScroll;
            } else {
                snapOffset = (float) state.offset;
            }

            float clampedSnap = snapOffset * -1.0F;

            // Steps by whole pages until reaching or passing off in its direction. With offset 30,
            // pageSize 100 and off 150, the values are -30, 70 and 170, returning 170. With off
            // -150 they are -30, -130 and -230.
            while (off > 0.0F && clampedSnap < off) {
                int scrollWidth = state.pageSize();
                clampedSnap += (float) scrollWidth;
            }

            while (off < 0.0F && clampedSnap > off) {
                int scrollWidth = state.pageSize();
                clampedSnap -= (float) scrollWidth;
            }

            result = clampedSnap;
            return result;
        } else {
            ValueHolder scrollLock = state.edgeFlag;
            MutableFlag lockValue = (MutableFlag) scrollLock;
            int offsetFloat = state.offset;

            // offsetFloat is an int, so this holds only when the state offset is exactly 0, which
            // returns 0 in every direction.
            if (Math.abs(offsetFloat) < 1.0E-6) {
                return 0.0F;
            }

            float isRtlHorizontal;
            if (direction == TextDirection.Rtl && state.layoutInfo().orientation == BorderStyle.Horizontal) {
                int neg = -state.offset;
                int scrollRange = state.pageSize();
                isRtlHorizontal = neg + scrollRange;
            } else {
                isRtlHorizontal = (float) state.offset;
            }

            float negStart = isRtlHorizontal * -1.0F;

            // The edge flag adds one pageSize when true, except in right-to-left horizontal
            // layouts, where it adds one when false.
            if (direction == TextDirection.Rtl && state.layoutInfo().orientation == BorderStyle.Horizontal) {
                boolean scrollEnabled = (Boolean) lockValue.getValue();
                if (!scrollEnabled) {
                    negStart += state.pageSize();
                }
            } else if ((Boolean) lockValue.getValue()) {
                negStart += state.pageSize();
            }

            float negMaxValue = -maxValue;
            // Bounded by -maxValue and maxValue.
            result = Await.clamp(negStart, negMaxValue, maxValue);
            return result;
        }
    }
}
