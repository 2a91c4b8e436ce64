/*
 * Measures one child with relaxed constraints and reports a size clamped to the incoming
 * constraints. The minimum width is kept only for Vertical and the minimum height only for
 * Horizontal; the other minimum drops to 0. For example, Vertical with width 50..200 and height
 * 30..100 lets a child measure 120x20, and the node then reports 120x30. Placement is handed to
 * PlaceChildAction with the clamped size.
 */
package unnamed;

public final class OrientationLayoutModifier extends NodeBase implements MeasureModifier {
    public ArrangementProvider horizontalArrangement;
    public LayoutOrientation orientation;

    @Override
    public final MapLayer measure(TemplateFactory measereImpl, MeasurableChild measurable, long constraints) {
        int minWidth = this.orientation == LayoutOrientation.Vertical ? Constraints2.getMinWidth(constraints) : 0;
        LayoutOrientation currentOrientation = this.orientation;
        LayoutOrientation horizontal = LayoutOrientation.Horizontal;
        AbstractSizedLayout placeable = measurable.measure(ConstraintsFactory.create(minWidth, Constraints2.getMaxWidth(constraints), currentOrientation == horizontal ? Constraints2.getMinHeight(constraints) : 0, Constraints2.getMaxHeight(constraints)));
        // Clamping to the original bounds restores any minimum that was relaxed for the child.
        int width = ContentRenderer.clamp(placeable.measuredWidth, Constraints2.getMinWidth(constraints), Constraints2.getMaxWidth(constraints));
        int height = ContentRenderer.clamp(placeable.measuredHeight, Constraints2.getMinHeight(constraints), Constraints2.getMaxHeight(constraints));
        return measereImpl.composeDefault(width, height, DefaultSourceId.EMPTY, new PlaceChildAction(this, width, placeable, height, measereImpl));
    }
}
