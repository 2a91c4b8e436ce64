/*
 * Measures and places children stacked vertically, with height as the main axis and width as the
 * cross axis. The intrinsic height methods add the children's heights plus spacing between each
 * pair. The intrinsic width methods share leftover height among children with a positive weight
 * read from their parent data. measure_3p2s80s passes this object, the constraints and the spacing
 * in pixels to Analytics.measureChildren. quantize, estimateBits, encodeBlock, getMaxSize and
 * getMinSize supply child positions, child constraints, the final layout and per-placeable sizes.
 */
package unnamed;

import java.util.List;

public final class ColumnMeasure
implements IntrinsicMeasurePolicy,
CodecBridge {
    /**
     * Supplies the spacing used by every intrinsic and measure method and, through arrange, the
     * children's vertical positions.
     */
    public final VerticalArrangement verticalArrangement;
    /**
     * Read here only by equals, hashCode and toString; this whole object is handed to GridSub8x
     * when placing.
     */
    public final HorizontalAlignment horizontalAlignment;

    public ColumnMeasure(VerticalArrangement verticalArrangement, HorizontalAlignment horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override
    public final void quantize(int mainAxisLayoutSize, int[] childrenMainAxisSizes, int[] mainAxisPositions, TemplateFactory templateFactory) {
        this.verticalArrangement.arrange(templateFactory, mainAxisLayoutSize, childrenMainAxisSizes, mainAxisPositions);
    }

    @Override
    public final long estimateBits(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean prioritize) {
        if (!prioritize) {
            return ConstraintsBuilder.create(0, crossAxisMax, mainAxisMin, mainAxisMax);
        }
        return ConstraintsFitting.fitPrioritizingHeight(0, crossAxisMax, mainAxisMin, mainAxisMax);
    }

    @Override
    public final MapLayer encodeBlock(AbstractSizedLayout[] placeables, TemplateFactory templateFactory, int alignmentLineOffset, int[] mainAxisPositions, int mainAxisSize, int crossAxisSize, int[] crossAxisOffsets, int lineIndex, int startIndex, int endIndex) {
        GridSub8x orientation = new GridSub8x(placeables, this, crossAxisSize, alignmentLineOffset, templateFactory, mainAxisPositions);
        return templateFactory.composeDefault(crossAxisSize, mainAxisSize, DefaultSourceId.NONE, orientation);
    }

    @Override
    public final int getMaxSize(AbstractSizedLayout abstractSizedLayout) {
        return abstractSizedLayout.width;
    }

    @Override
    public final int getMinSize(AbstractSizedLayout abstractSizedLayout) {
        return abstractSizedLayout.height;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ColumnMeasure)) return false;
        if (!this.verticalArrangement.equals(((ColumnMeasure)object).verticalArrangement)) return false;
        if (!EqualityUtil.areEqual(this.horizontalAlignment, ((ColumnMeasure)object).horizontalAlignment)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.verticalArrangement.hashCode() * 31 + this.horizontalAlignment.hashCode();
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int width) {
        int spacing = intrinsicMeasureScope.roundToPx(this.verticalArrangement.getSpacing());
        boolean empty = list.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int size = list.size();
        int maxWeightedSize = 0;
        int fixedSize = 0;
        float totalWeight = 0.0f;
        for (; index < size; index++) {
            Measurable measurable = (Measurable)list.get(index);
            float weight = FontCallback.getWeight(FontCallback.getParentData(measurable));
            int childHeight = measurable.maxIntrinsicHeight(width);
            // Children with a negative weight match neither branch and add no height, though they
            // still count toward the spacing.
            if (weight == 0.0f) {
                fixedSize += childHeight;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                maxWeightedSize = Math.max(maxWeightedSize, Math.round(childHeight / weight));
            }
        }
        int total = Math.round(maxWeightedSize * totalWeight) + fixedSize;
        return (list.size() - 1) * spacing + total;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int height) {
        int spacing = intrinsicMeasureScope.roundToPx(this.verticalArrangement.getSpacing());
        boolean empty = list.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        // Starts from the total spacing, capped at height, so usedHeight never exceeds height
        // while each child's share is capped by the remainder.
        int usedHeight = Math.min((list.size() - 1) * spacing, height);
        int size = list.size();
        int maxWidth = 0;
        float totalWeight = 0.0f;
        for (int i = 0; i < size; i++) {
            Measurable measurable = (Measurable)list.get(i);
            float weight = FontCallback.getWeight(FontCallback.getParentData(measurable));
            if (weight == 0.0f) {
                // Integer.MAX_VALUE means unbounded height, so it is passed through unchanged
                // rather than reduced by what is already used.
                int remaining = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - usedHeight;
                int childHeight = Math.min(measurable.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
                usedHeight += childHeight;
                maxWidth = Math.max(maxWidth, measurable.maxIntrinsicWidth(childHeight));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        // Height available per unit of weight for the weighted children.
        int weightUnitSpace;
        if (totalWeight == 0.0f) {
            weightUnitSpace = 0;
        } else if (height == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            // Leftover height is clamped at zero and split per unit of weight; for example, 180 px
            // over a total weight of 4 gives round(45.0) = 45.
            weightUnitSpace = Math.round(Math.max(height - usedHeight, 0) / totalWeight);
        }
        int count = list.size();
        for (; index < count; index++) {
            Measurable measurable = (Measurable)list.get(index);
            float weight = FontCallback.getWeight(FontCallback.getParentData(measurable));
            if (weight > 0.0f) {
                // Each weighted child is asked for its width at its share of the leftover (unit
                // times weight), or at unbounded height when the leftover is unbounded.
                maxWidth = Math.max(maxWidth, measurable.maxIntrinsicWidth(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
        }
        return maxWidth;
    }

    @Override
    public final MapLayer measure_3p2s80s(TemplateFactory templateFactory, List list, long constraints) {
        // Passes the constraints main axis first (min height, min width, max height, max width),
        // the spacing rounded to pixels, a new placeable array the size of the list and the child
        // range 0..size.
        return Analytics.measureChildren(this, Constraints.getMinHeight(constraints), Constraints.getMinWidth(constraints), Constraints.getMaxHeight(constraints), Constraints.getMaxWidth(constraints), templateFactory.roundToPx(this.verticalArrangement.getSpacing()), templateFactory, list, new AbstractSizedLayout[list.size()], 0, list.size(), null, 0);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int width) {
        int spacing = intrinsicMeasureScope.roundToPx(this.verticalArrangement.getSpacing());
        boolean empty = list.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int size = list.size();
        int maxWeightedSize = 0;
        int fixedSize = 0;
        float totalWeight = 0.0f;
        for (; index < size; index++) {
            Measurable measurable = (Measurable)list.get(index);
            float weight = FontCallback.getWeight(FontCallback.getParentData(measurable));
            int childHeight = measurable.minIntrinsicHeight(width);
            if (weight == 0.0f) {
                fixedSize += childHeight;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                maxWeightedSize = Math.max(maxWeightedSize, Math.round(childHeight / weight));
            }
        }
        int total = Math.round(maxWeightedSize * totalWeight) + fixedSize;
        return (list.size() - 1) * spacing + total;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int height) {
        int spacing = intrinsicMeasureScope.roundToPx(this.verticalArrangement.getSpacing());
        boolean empty = list.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int usedHeight = Math.min((list.size() - 1) * spacing, height);
        int size = list.size();
        int maxWidth = 0;
        float totalWeight = 0.0f;
        for (int i = 0; i < size; i++) {
            Measurable measurable = (Measurable)list.get(i);
            float weight = FontCallback.getWeight(FontCallback.getParentData(measurable));
            if (weight == 0.0f) {
                int remaining = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - usedHeight;
                int childHeight = Math.min(measurable.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
                usedHeight += childHeight;
                maxWidth = Math.max(maxWidth, measurable.minIntrinsicWidth(childHeight));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        // Height available per unit of weight for the weighted children.
        int weightUnitSpace;
        if (totalWeight == 0.0f) {
            weightUnitSpace = 0;
        } else if (height == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            weightUnitSpace = Math.round(Math.max(height - usedHeight, 0) / totalWeight);
        }
        int count = list.size();
        for (; index < count; index++) {
            Measurable measurable = (Measurable)list.get(index);
            float weight = FontCallback.getWeight(FontCallback.getParentData(measurable));
            if (weight > 0.0f) {
                maxWidth = Math.max(maxWidth, measurable.minIntrinsicWidth(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
        }
        return maxWidth;
    }

    @Override
    public final String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + this.verticalArrangement + ", horizontalAlignment=" + this.horizontalAlignment + ")";
    }
}
