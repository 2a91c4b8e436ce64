/*
 * Measures its child with a width fixed from a shared size state times scale, or with the incoming
 * width constraints when no such width applies. Height constraints pass through unchanged, and the
 * result reports the child's measured size.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
public final class ScaledWidthNode extends NodeBase implements IntrinsicMeasurePolicy2 {
    public State maxSizeValue;
    public float scale;

    @Override
    public final MapLayer measure(BaseCollector baseCollector, Measurable measurable, long constraints) {
        State state = this.maxSizeValue;
        int maxWidth = Integer.MAX_VALUE;
        // A missing state or a value of Integer.MAX_VALUE means no fixed width. A value of 200
        // with scale 1.5 rounds to 300, which is then used as both the minimum and the maximum
        // width.
        if (!(state == null || ((Number) state.getValue()).intValue() == Integer.MAX_VALUE)) {
            maxWidth = Math.round(((Number) state.getValue()).floatValue() * this.scale);
        }
        int minWidth = maxWidth != Integer.MAX_VALUE ? maxWidth : ConstraintsUtils.minWidth(constraints);
        int minHeight = ConstraintsUtils.minHeight(constraints);
        if (maxWidth == Integer.MAX_VALUE) {
            maxWidth = ConstraintsUtils.maxWidth(constraints);
        }
        AbstractSizedLayout placeable = measurable.measure(ConstraintsFactory.create(minWidth, maxWidth, minHeight, ConstraintsUtils.maxHeight(constraints)));
        int measuredWidth = placeable.measuredWidth;
        int measuredHeight = placeable.measuredHeight;
        return baseCollector.composeDefault(measuredWidth, measuredHeight, DefaultSourceId.EMPTY, new PlacementLambda(placeable, 11));
    }
}
