/*
 * Layout measuring contract: one method measures a list with a long argument and returns a
 * MapLayer. Four methods return minimum and maximum intrinsic widths and heights for a list and an
 * int.
 */
package unnamed;

import java.util.List;

public interface MeasurePolicy2 {
    MapLayer measure_3p2s80s(TemplateFactory templateFactory, List list, long j);

    int maxIntrinsicHeight(IntrinsicScope intrinsicScope, List list, int i);

    int maxIntrinsicWidth(IntrinsicScope intrinsicScope, List list, int i);

    int minIntrinsicHeight(IntrinsicScope intrinsicScope, List list, int i);

    int minIntrinsicWidth(IntrinsicScope intrinsicScope, List list, int i);
}
