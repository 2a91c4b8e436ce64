/*
 * Measures content by passing the full maximum width and height of the incoming constraints to the
 * scope's composeDefault, along with an empty map and a lambda built from the child list and this
 * policy.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ContentMeasurePolicy implements IntrinsicMeasurePolicy {
    public final Function0 measureBlock;

    public ContentMeasurePolicy(Function0 function0) {
        this.measureBlock = function0;
    }

    @Override
    public final MapLayer measure_3p2s80s(TemplateFactory measureScope, List list, long constraints) {
        int maxWidth = ConstraintsUtils.maxWidth(constraints);
        int maxHeight = ConstraintsUtils.maxHeight(constraints);
        MeasureBlockLambda measureBlockLambda = new MeasureBlockLambda(17, list, this);
        return measureScope
                .composeDefault(maxWidth, maxHeight, DefaultSourceId.EMPTY_MAP, measureBlockLambda);
    }
}
