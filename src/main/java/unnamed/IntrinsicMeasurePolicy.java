/*
 * Works out all four intrinsic sizes from the single measure method. Each query wraps every child
 * in an IntrinsicRequest that carries Min or Max and Width or Height. It runs measure under a
 * scope wrapper that keeps the layout direction, then reads the width or height of the result.
 * Width queries place the limit in the fourth argument of ConstraintsFactory.create with 7 as the
 * last argument. Height queries place it in the second argument with 13.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.MeasureScope;
import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {
    /**
     * Marks each child Min/Width and returns the width the measure pass reports for them.
     */
    default int minIntrinsicWidth(IntrinsicMeasureScope measureScope, List measurables, int widthLimit) {
        int index = 0;
        // Sized to the child count; an empty child list reaches measure as an empty list.
        ArrayList intrinsicMeasurables = new ArrayList(measurables.size());

        for (int size = measurables.size(); index < size; ++index) {
            intrinsicMeasurables.add(new IntrinsicRequest((IntrinsicMeasurable) measurables.get(index), IntrinsicMinMax.Min, IntrinsicWidthHeight.Width, 0));
        }

        // The wrapper carries the caller's layout direction so direction-dependent measure code
        // sees the same direction as a real layout.
        MeasureResult layoutResult = this.measure_3p2s80s((MeasureScope) (new MeasureScopeWrapper(
                measureScope, measureScope.getLayoutDirection())), (List) intrinsicMeasurables,
                ConstraintsFactory.create(0, 0, 0, widthLimit, 7));
        return layoutResult.getWidth();
    }

    /**
     * Marks each child Min/Height and returns the height the measure pass reports.
     */
    default int minIntrinsicHeight(IntrinsicMeasureScope measureScope, List measurables, int heightLimit) {
        int index = 0;
        ArrayList intrinsicMeasurables = new ArrayList(measurables.size());

        for (int size = measurables.size(); index < size; ++index) {
            intrinsicMeasurables.add(new IntrinsicRequest((IntrinsicMeasurable) measurables.get(index), IntrinsicMinMax.Min, IntrinsicWidthHeight.Height, 0));
        }

        MeasureResult layoutResult = this.measure_3p2s80s((MeasureScope) (new MeasureScopeWrapper(
                measureScope, measureScope.getLayoutDirection())), (List) intrinsicMeasurables,
                ConstraintsFactory.create(0, heightLimit, 0, 0, 13));
        return layoutResult.getHeight();
    }

    /**
     * Uses the same constraints as minIntrinsicWidth, so the min and max results differ only
     * through the Max flag on each child's request.
     */
    default int maxIntrinsicWidth(IntrinsicMeasureScope measureScope, List measurables, int widthLimit) {
        int index = 0;
        ArrayList intrinsicMeasurables = new ArrayList(measurables.size());

        for (int size = measurables.size(); index < size; ++index) {
            intrinsicMeasurables.add(new IntrinsicRequest((IntrinsicMeasurable) measurables.get(index), IntrinsicMinMax.Max, IntrinsicWidthHeight.Width, 0));
        }

        MeasureResult layoutResult = this.measure_3p2s80s((MeasureScope) (new MeasureScopeWrapper(
                measureScope, measureScope.getLayoutDirection())), (List) intrinsicMeasurables,
                ConstraintsFactory.create(0, 0, 0, widthLimit, 7));
        return layoutResult.getWidth();
    }

    /**
     * Same as maxIntrinsicWidth but for height: children are marked Max/Height and the result's
     * height is returned.
     */
    default int maxIntrinsicHeight(IntrinsicMeasureScope measureScope, List measurables, int heightLimit) {
        int index = 0;
        ArrayList intrinsicMeasurables = new ArrayList(measurables.size());

        for (int size = measurables.size(); index < size; ++index) {
            intrinsicMeasurables.add(new IntrinsicRequest((IntrinsicMeasurable) measurables.get(index), IntrinsicMinMax.Max, IntrinsicWidthHeight.Height, 0));
        }

        MeasureResult layoutResult = this.measure_3p2s80s((MeasureScope) (new MeasureScopeWrapper(
                measureScope, measureScope.getLayoutDirection())), (List) intrinsicMeasurables,
                ConstraintsFactory.create(0, heightLimit, 0, 0, 13));
        return layoutResult.getHeight();
    }

    /**
     * Measures the [measurables] under the given [constraints] and returns the layout's size.
     */
    MeasureResult measure_3p2s80s(MeasureScope scope, List measurables, long constraints);
}
