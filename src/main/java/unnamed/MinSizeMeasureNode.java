/*
 * Measures the child with the incoming constraints. When the node is attached and the
 * defaultLayout local reads true, it raises the width and height to at least the default size in
 * pixels before laying the child out.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutModifier;
public final class MinSizeMeasureNode extends NodeBase implements LayoutModifier, LocalReader {
    @Override
    public final MapLayer measure(BaseCollector scope, MeasurableItem measurable, long constraints) {
        boolean enforce = attached && (Boolean) LocalValues.current(this, DefaultLayoutConstants.defaultLayout);
        long defaultSize = DefaultLayoutConstants.defaultSize;
        AbstractSizedLayout placeable = measurable.measure(constraints);
        int width = placeable.measuredWidth;
        if (enforce) {
            // E.g. a 20px child with a 48px default width ends up 48 wide.
            width = Math.max(width, scope.toPx(SizeUtil.width(defaultSize)));
        }
        int height = placeable.measuredHeight;
        if (enforce) {
            height = Math.max(height, scope.toPx(SizeUtil.height(defaultSize)));
        }
        return scope.composeDefault(width, height, DefaultSourceId.empty, new PlaceAction(width, placeable, height, 2));
    }
}
