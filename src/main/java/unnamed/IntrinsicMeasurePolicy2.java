/*
 * Derives all four intrinsic sizes from one measure call. Each default wraps the child in an
 * IntrinsicMeasureScope2 tagged Min or Max and Width or Height, and wraps the scope, with its
 * layout direction, in an IntrinsicScopeAdapter. It then measures under constraints built from the
 * given size and reads back one dimension of the result. Implementers supply only measure.
 */
package unnamed;

public interface IntrinsicMeasurePolicy2 extends ModifierElement {

    /**
     * Height queries pass i as the second argument of ConstraintsFactory.create, with 13 as the
     * last, and read getHeight. The min variant differs only in IntrinsicBound.Min.
     */
    default int maxIntrinsicHeight(IntrinsicScope intrinsicMeasureScope, LayoutChild measurable, int i) {
        IntrinsicMeasureScope2 intrinsicMeasureScope2 = new IntrinsicMeasureScope2(measurable, IntrinsicBound.Max, IntrinsicDimension.Height, 2);
        return measure(new IntrinsicScopeAdapter(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), intrinsicMeasureScope2, ConstraintsFactory.create(0, i, 0, 0, 13)).getHeight();
    }

    /**
     * Width queries pass i as the fourth argument instead, with 7 as the last, and read getWidth.
     */
    default int maxIntrinsicWidth(IntrinsicScope intrinsicMeasureScope, LayoutChild measurable, int i) {
        IntrinsicMeasureScope2 intrinsicMeasureScope2 = new IntrinsicMeasureScope2(measurable, IntrinsicBound.Max, IntrinsicDimension.Width, 2);
        return measure(new IntrinsicScopeAdapter(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), intrinsicMeasureScope2, ConstraintsFactory.create(0, 0, 0, i, 7)).getWidth();
    }

    default int minIntrinsicHeight(IntrinsicScope intrinsicMeasureScope, LayoutChild measurable, int i) {
        IntrinsicMeasureScope2 intrinsicMeasureScope2 = new IntrinsicMeasureScope2(measurable, IntrinsicBound.Min, IntrinsicDimension.Height, 2);
        return measure(new IntrinsicScopeAdapter(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), intrinsicMeasureScope2, ConstraintsFactory.create(0, i, 0, 0, 13)).getHeight();
    }

    default int minIntrinsicWidth(IntrinsicScope intrinsicMeasureScope, LayoutChild measurable, int i) {
        IntrinsicMeasureScope2 intrinsicMeasureScope2 = new IntrinsicMeasureScope2(measurable, IntrinsicBound.Min, IntrinsicDimension.Width, 2);
        return measure(new IntrinsicScopeAdapter(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), intrinsicMeasureScope2, ConstraintsFactory.create(0, 0, 0, i, 7)).getWidth();
    }

    /**
     * Every default delegates here, so any change to measure changes all four intrinsics.
     */
    MapLayer measure(TemplateFactory measureScope, LayoutChild measurable, long j);
}
