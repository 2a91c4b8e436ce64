/*
 * Measures one child and, when the node is attached and the minimum size read from the local value
 * is positive, reports a size of at least that minimum in pixels on each axis. In that case it
 * also stores, under two alignment-line keys, half the extra space on each axis. The size, the
 * alignment map and a placement lambda then go to the factory, which builds the result.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AlignmentLineOffsetNode extends NodeBase implements LocalValueReader, IntrinsicMeasurePolicy2 {
    /**
     * Created on the first measure that enforces the minimum, then reused, so later measures
     * overwrite the same two entries.
     */
    public LinkedHashMap alignmentLines;

    @Override
    public final MapLayer measure(TemplateFactory templateFactory, MeasurableChild measurable, long constraints) {
        int minSizePx;
        // A negative minimum is clamped to zero. NaN passes through unchanged, later turns
        // enforcement off and gives minSizePx 0.
        float minSize = ((CameraState2) LocalReader.currentValue(this, BaselineKeys.MIN_SIZE)).value;
        if (minSize < 0.0f) {
            minSize = 0.0f;
        }
        AbstractSizedLayout placeable = measurable.measureWith(constraints);
        boolean attached = isAttached;
        // Enforcement needs an attached node and a minimum that is neither NaN nor zero. Example:
        // a minimum that rounds to 126 px, with a 100x80 child, reports 126x126 and offsets 13 and
        // 23.
        boolean enforceMinSize = attached && !Float.isNaN(minSize) && CameraState2.compare(minSize, 0.0f) > 0;
        if (Float.isNaN(minSize)) {
            minSizePx = 0;
        } else {
            minSizePx = templateFactory.roundToPx(minSize);
        }
        int width = placeable.width;
        if (enforceMinSize) {
            width = Math.max(width, minSizePx);
        }
        int height = placeable.height;
        if (enforceMinSize) {
            height = Math.max(height, minSizePx);
        }
        if (enforceMinSize) {
            LinkedHashMap linkedHashMap = this.alignmentLines;
            if (linkedHashMap == null) {
                linkedHashMap = new LinkedHashMap(2);
                this.alignmentLines = linkedHashMap;
            }
            HorizontalAlignmentKey horizontalKey = BaselineKeys.FIRST_LINE;
            int horizontalOffset = Math.round((minSizePx - placeable.width) / 2.0f);
            // When the child is already larger than the minimum, the offset would be negative, so
            // it is stored as 0.
            linkedHashMap.put(horizontalKey, Integer.valueOf(horizontalOffset >= 0 ? horizontalOffset : 0));
            VerticalAlignmentKey verticalKey = BaselineKeys.LAST_LINE;
            int verticalOffset = Math.round((minSizePx - placeable.height) / 2.0f);
            linkedHashMap.put(verticalKey, Integer.valueOf(verticalOffset >= 0 ? verticalOffset : 0));
        }
        Map alignmentMap = this.alignmentLines;
        return templateFactory.composeDefault(width, height, alignmentMap == null ? DefaultSourceId.EMPTY_MAP : alignmentMap, new PlacementLambda(width, placeable, height, 1));
    }
}
