/*
 * Measures a single child at a fraction of the available maximum size and lays itself out at the
 * child's measured size. Direction excludes one axis: Vertical leaves width alone, Horizontal
 * leaves height alone, and any other value, null included, scales both.
 */
package unnamed;

public final class WeightedSizeLayout extends NodeBase implements IntrinsicMeasurePolicy2 {
    public SizeDirection direction;
    public float fraction;

    public WeightedSizeLayout() {
        super();
    }

    @Override
    public final MapLayer measure(TemplateFactory factory, MeasurableChild measurable, long constraints) {
        int minWidth;
        int maxWidth;
        if (ConstraintsOps.hasBoundedWidth(constraints) && direction != SizeDirection.Vertical) {
            // A bounded width becomes one exact size: round(max times fraction), raised to at
            // least min and capped at max; e.g. max 200, min 0, fraction 0.5 gives exactly 100,
            // and fraction 2 gives 200.
            int scaledWidth = Math.round(ConstraintsOps.maxWidth(constraints) * fraction);
            int lowerWidth = ConstraintsOps.minWidth(constraints);
            minWidth = ConstraintsOps.maxWidth(constraints);
            if (scaledWidth < lowerWidth) {
                scaledWidth = lowerWidth;
            }
            if (scaledWidth <= minWidth) {
                minWidth = scaledWidth;
            }
            maxWidth = minWidth;
        } else {
            // An unbounded width or excluded axis passes the incoming bounds through unchanged.
            minWidth = ConstraintsOps.minWidth(constraints);
            maxWidth = ConstraintsOps.maxWidth(constraints);
        }
        int minHeight;
        int maxHeight;
        if (ConstraintsOps.hasBoundedHeight(constraints) && direction != SizeDirection.Horizontal) {
            // Height follows the same rule as width.
            int scaledHeight = Math.round(ConstraintsOps.maxHeight(constraints) * fraction);
            int lowerHeight = ConstraintsOps.minHeight(constraints);
            minHeight = ConstraintsOps.maxHeight(constraints);
            if (scaledHeight < lowerHeight) {
                scaledHeight = lowerHeight;
            }
            if (scaledHeight <= minHeight) {
                minHeight = scaledHeight;
            }
            maxHeight = minHeight;
        } else {
            minHeight = ConstraintsOps.minHeight(constraints);
            maxHeight = ConstraintsOps.maxHeight(constraints);
        }
        MeasuredChild placeable = measurable.measure(ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight));
        int width = placeable.width;
        int height = placeable.height;
        PlacementAction place = new PlacementAction(placeable, 5);
        return factory.layout(width, height, DefaultSourceId.EMPTY, place);
    }
}
