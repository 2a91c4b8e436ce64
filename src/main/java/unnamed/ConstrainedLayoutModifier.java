/*
 * Layout modifier node that limits a child's size by optional minimum and maximum width and
 * height, held as floats that roundToPx turns into pixels. resolveConstraints builds pixel
 * Constraints from them, and measure and all four intrinsic methods start from that result. With
 * vertical set, incoming constraints are combined with the resolved ones by
 * ConstraintsUtils.constrain; otherwise each unset bound comes from the incoming constraints, kept
 * consistent with the resolved opposite bound.
 */
package unnamed;

public final class ConstrainedLayoutModifier extends NodeBase implements IntrinsicMeasurePolicy2 {
    /**
     * An unset maximum resolves to Integer.MAX_VALUE and an unset minimum to 0.
     */
    public float maxHeight;
    public float maxWidth;
    public float minHeight;
    public float minWidth;
    /**
     * Chooses how measure treats incoming constraints, and, only when false, makes intrinsic
     * queries clamp the offered cross-axis size to the resolved range first.
     */
    public boolean vertical;

    // Converts the configured bounds to pixel constraints; a NaN bound means no limit.
    public final long resolveConstraints(TemplateFactory templateFactory) {
        int maxWidthPx;
        int maxHeightPx;
        int minWidthPx;
        int minHeightPx;
        if (!Float.isNaN(this.maxWidth)) {
            maxWidthPx = templateFactory.roundToPx(this.maxWidth);
            // Negative pixel values are raised to 0 so the constraints stay valid.
            if (maxWidthPx < 0) {
                maxWidthPx = 0;
            }
        } else {
            maxWidthPx = Integer.MAX_VALUE;
        }
        if (!Float.isNaN(this.maxHeight)) {
            maxHeightPx = templateFactory.roundToPx(this.maxHeight);
            if (maxHeightPx < 0) {
                maxHeightPx = 0;
            }
        } else {
            maxHeightPx = Integer.MAX_VALUE;
        }
        if (!Float.isNaN(this.minWidth)) {
            minWidthPx = templateFactory.roundToPx(this.minWidth);
            if (minWidthPx < 0) {
                minWidthPx = 0;
            }
            // A minimum above the maximum is capped, e.g. minWidth 120px with maxWidth 80px
            // resolves to 80..80, a fixed width.
            if (minWidthPx > maxWidthPx) {
                minWidthPx = maxWidthPx;
            }
            // A minimum of Integer.MAX_VALUE, as from a huge minWidth with no maximum, falls back
            // to 0 instead of an infinite minimum.
            if (minWidthPx == Integer.MAX_VALUE) {
                minWidthPx = 0;
            }
        } else {
            minWidthPx = 0;
        }
        if (!Float.isNaN(this.minHeight)) {
            minHeightPx = templateFactory.roundToPx(this.minHeight);
            if (minHeightPx < 0) {
                minHeightPx = 0;
            }
            if (minHeightPx > maxHeightPx) {
                minHeightPx = maxHeightPx;
            }
            if (minHeightPx == Integer.MAX_VALUE) {
                minHeightPx = 0;
            }
        } else {
            minHeightPx = 0;
        }
        return ConstraintsUtils.createConstraints(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        long resolved = resolveConstraints(intrinsicMeasureScope);
        // A fixed resolved height, where min equals max, answers the query at once without asking
        // the child.
        if (Constraints.hasFixedHeight(resolved)) {
            return Constraints.getMaxHeight(resolved);
        }
        // Unless vertical is set, the width offered to the child is first clamped into the
        // resolved width range.
        if (!this.vertical) {
            i = ConstraintsUtils.constrainWidth(i, resolved);
        }
        // The child's answer is clamped into the resolved height range, e.g. a child wanting 500
        // with a max of 300 reports 300.
        return ConstraintsUtils.constrainHeight(measurable.maxIntrinsicHeight(i), resolved);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        long resolved = resolveConstraints(intrinsicMeasureScope);
        if (Constraints.hasFixedHeight(resolved)) {
            return Constraints.getMaxHeight(resolved);
        }
        if (!this.vertical) {
            i = ConstraintsUtils.constrainWidth(i, resolved);
        }
        return ConstraintsUtils.constrainHeight(measurable.minIntrinsicHeight(i), resolved);
    }

    @Override
    public final MapLayer measure(TemplateFactory templateFactory, Measurable measurable, long j) {
        long childConstraints;
        int minWidthPx;
        int maxWidthPx;
        int minHeightPx;
        int maxHeightPx;
        long resolved = resolveConstraints(templateFactory);
        if (this.vertical) {
            childConstraints = ConstraintsUtils.constrain(j, resolved);
        } else {
            // Unset minWidth keeps the incoming minimum but not above the resolved maximum, e.g.
            // incoming min 300 with maxWidth 200px gives 200.
            if (Float.isNaN(this.minWidth)) {
                minWidthPx = Constraints.getMinWidth(j);
                int resolvedMaxWidth = Constraints.getMaxWidth(resolved);
                if (minWidthPx > resolvedMaxWidth) {
                    minWidthPx = resolvedMaxWidth;
                }
            } else {
                minWidthPx = Constraints.getMinWidth(resolved);
            }
            // Unset maxWidth keeps the incoming maximum but not below the resolved minimum, so the
            // pair never inverts.
            if (Float.isNaN(this.maxWidth)) {
                maxWidthPx = Constraints.getMaxWidth(j);
                int resolvedMinWidth = Constraints.getMinWidth(resolved);
                if (maxWidthPx < resolvedMinWidth) {
                    maxWidthPx = resolvedMinWidth;
                }
            } else {
                maxWidthPx = Constraints.getMaxWidth(resolved);
            }
            // Heights follow the same two rules as widths.
            if (Float.isNaN(this.minHeight)) {
                minHeightPx = Constraints.getMinHeight(j);
                int resolvedMaxHeight = Constraints.getMaxHeight(resolved);
                if (minHeightPx > resolvedMaxHeight) {
                    minHeightPx = resolvedMaxHeight;
                }
            } else {
                minHeightPx = Constraints.getMinHeight(resolved);
            }
            if (Float.isNaN(this.maxHeight)) {
                maxHeightPx = Constraints.getMaxHeight(j);
                int resolvedMinHeight = Constraints.getMinHeight(resolved);
                if (maxHeightPx < resolvedMinHeight) {
                    maxHeightPx = resolvedMinHeight;
                }
            } else {
                maxHeightPx = Constraints.getMaxHeight(resolved);
            }
            childConstraints = ConstraintsUtils.createConstraints(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
        }
        // The child is measured once; the layout takes its width and height as its own and passes
        // the placeable to a PlacementLambda for placement.
        final AbstractSizedLayout placeable = measurable.measure(childConstraints);
        return templateFactory.composeDefault(placeable.width, placeable.height, DefaultSourceId.INSTANCE, new PlacementLambda(placeable, 13));
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        long resolved = resolveConstraints(intrinsicMeasureScope);
        // Width intrinsics mirror the height ones with the axes swapped.
        if (Constraints.hasFixedWidth(resolved)) {
            return Constraints.getMaxWidth(resolved);
        }
        if (!this.vertical) {
            i = ConstraintsUtils.constrainHeight(i, resolved);
        }
        return ConstraintsUtils.constrainWidth(measurable.maxIntrinsicWidth(i), resolved);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        long resolved = resolveConstraints(intrinsicMeasureScope);
        if (Constraints.hasFixedWidth(resolved)) {
            return Constraints.getMaxWidth(resolved);
        }
        if (!this.vertical) {
            i = ConstraintsUtils.constrainHeight(i, resolved);
        }
        return ConstraintsUtils.constrainWidth(measurable.minIntrinsicWidth(i), resolved);
    }
}
