/*
 * Adapts SegmentBoundaries to Android's SegmentFinder by forwarding each of the four boundary
 * queries unchanged to the wrapped object, so every boundary rule and every not-found result comes
 * from SegmentBoundaries.
 */
package unnamed;

import android.text.SegmentFinder;

public final class BoundarySegmentFinder extends SegmentFinder {
    public final SegmentBoundaries boundaries;

    public BoundarySegmentFinder(SegmentBoundaries boundaries) {
        this.boundaries = boundaries;
    }

    public final int nextEndBoundary(final int pos) {
        return this.boundaries.nextEnd(pos);
    }

    public final int nextStartBoundary(final int pos) {
        return this.boundaries.nextStart(pos);
    }

    public final int previousEndBoundary(final int pos) {
        return this.boundaries.previousEnd(pos);
    }

    public final int previousStartBoundary(final int pos) {
        return this.boundaries.previousStart(pos);
    }
}
