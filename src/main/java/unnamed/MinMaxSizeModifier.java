/*
 * Layout modifier node that enforces a minimum width and height, with values converted by
 * roundToPx and NaN meaning unset. Measuring raises an incoming minimum constraint only when it is
 * 0, capped at the maximum, then measures the child and reports the child's size with a placement
 * lambda. Each intrinsic query takes the child's value and raises it to the rounded minimum when
 * one is set.
 */
package unnamed;

public final class MinMaxSizeModifier extends NodeBase implements IntrinsicMeasurePolicy2 {

    /**
     * NaN means no minimum width; read by measure and by both width intrinsics.
     */
    public float minWidth;

    public float minHeight;

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width) {
        int minimum;
        int intrinsic = measurable.maxIntrinsicHeight(width);
        // If minHeight rounds to 48 px, a child intrinsic of 30 gives 48 and one of 60 gives 60.
        if (!Float.isNaN(this.minHeight)) {
            int rounded = scope.roundToPx(this.minHeight);
            return intrinsic < rounded ? rounded : intrinsic;
        }
        // With no minimum set, the child's value is only floored at 0.
        minimum = 0;
        return intrinsic < minimum ? minimum : intrinsic;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width) {
        int minimum;
        int intrinsic = measurable.minIntrinsicHeight(width);
        if (!Float.isNaN(this.minHeight)) {
            int rounded = scope.roundToPx(this.minHeight);
            return intrinsic < rounded ? rounded : intrinsic;
        }
        minimum = 0;
        return intrinsic < minimum ? minimum : intrinsic;
    }

    @Override
    public final MapLayer measure(TemplateFactory scope, Measurable measurable, long constraints) {
        int newMinWidth;
        int newMinHeight;
        int roundedHeight;
        int heightLimit;
        // An unset minimum (NaN) or an already fixed minimum keeps the incoming constraint.
        if (Float.isNaN(this.minWidth) || ConstraintsUtil.minWidth(constraints) != 0) {
            newMinWidth = ConstraintsUtil.minWidth(constraints);
        } else {
            // The rounded minimum is clamped to the range 0 to maxWidth: with maxWidth 100, a
            // value of 120 becomes 100 and -5 becomes 0.
            newMinWidth = scope.roundToPx(this.minWidth);
            int widthLimit = ConstraintsUtil.maxWidth(constraints);
            if (newMinWidth < 0) {
                newMinWidth = 0;
            }
            if (newMinWidth <= widthLimit) {
                widthLimit = newMinWidth;
            }
            newMinWidth = widthLimit;
        }
        // Maximum constraints pass through unchanged; only the minimums are adjusted.
        int maxWidth = ConstraintsUtil.maxWidth(constraints);
        if (Float.isNaN(this.minHeight) || ConstraintsUtil.minHeight(constraints) != 0) {
            newMinHeight = ConstraintsUtil.minHeight(constraints);
        } else {
            // Applies the same clamp to height, within 0 to maxHeight.
            roundedHeight = scope.roundToPx(this.minHeight);
            heightLimit = ConstraintsUtil.maxHeight(constraints);
            if (roundedHeight < 0) {
                roundedHeight = 0;
            }
            if (roundedHeight <= heightLimit) {
                heightLimit = roundedHeight;
            }
            newMinHeight = heightLimit;
        }
        final MeasuredPlaceable placeable = measurable.measure(ConstraintsFactory.create(newMinWidth, maxWidth, newMinHeight, ConstraintsUtil.maxHeight(constraints)));
        final int width = placeable.width;
        final int height = placeable.height;
        IndexedLambda placement = new IndexedLambda(placeable, 18);
        // The reported size is exactly the child's measured size.
        return scope.composeDefault(width, height, DefaultSourceId.INSTANCE, placement);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height) {
        int minimum;
        int intrinsic = measurable.maxIntrinsicWidth(height);
        if (!Float.isNaN(this.minWidth)) {
            int rounded = scope.roundToPx(this.minWidth);
            return intrinsic < rounded ? rounded : intrinsic;
        }
        minimum = 0;
        return intrinsic < minimum ? minimum : intrinsic;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height) {
        int minimum;
        int intrinsic = measurable.minIntrinsicWidth(height);
        // Follows the same rule as the height intrinsics, using minWidth.
        if (!Float.isNaN(this.minWidth)) {
            int rounded = scope.roundToPx(this.minWidth);
            return intrinsic < rounded ? rounded : intrinsic;
        }
        minimum = 0;
        return intrinsic < minimum ? minimum : intrinsic;
    }
}
