/*
 * Measure step that gives its child a square of constraints. It computes optional padding from the
 * maximum width and picks a side length from the height constraints. It then measures the child
 * with constraints derived from that side and places it at the child's measured size.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

public final class SizedLayoutMeasure implements Function3 {
    public final Function1 paddingForWidth;
    public final float size;

    public SizedLayoutMeasure(Function1 paddingForWidth, float size) {
        this.paddingForWidth = paddingForWidth;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutMeasureScope scope = (LayoutMeasureScope) obj;
        MeasurableItem measurable = (MeasurableItem) obj2;
        ConstraintsBox constraints = (ConstraintsBox) obj3;
        Function1 paddingForWidth = this.paddingForWidth;
        // Padding applies only when a function is set and the width is bounded. The function
        // receives the max width, and its result is rounded to an int.
        int intPadding = paddingForWidth != null && ConstraintsBox.hasBoundedWidth(constraints.value)
                ? MathUtils.roundToInt(((Number) paddingForWidth.invoke(Integer.valueOf(ConstraintsBox.getMaxWidth(constraints.value)))).floatValue())
                : 0;
        // For example, a size of 40 px plus 8 padding, with unfixed height bounds of 0 to 30, is
        // coerced to a side of 30.
        long value = constraints.value;
        // Square side: the fixed height if there is one, else the size plus padding within the height bounds.
        int side = ConstraintsBox.hasFixedHeight(value)
                ? ConstraintsBox.getMaxHeight(value)
                : RangeUtils.coerceIn(scope.roundToPx(this.size) + intPadding, ConstraintsBox.getMinHeight(value), ConstraintsBox.getMaxHeight(value));
        PlacedItem placed = measurable.measure(ConstraintsBox.copy(constraints.value, 0, 0, side, side, 3));
        int width = placed.width;
        int height = placed.height;
        PlacementLambda placement = new PlacementLambda(placed, 3);
        // The reported size is the child's measured size, which can differ from side.
        return scope.layout(width, height, EmptyMapObject.INSTANCE, placement);
    }
}
