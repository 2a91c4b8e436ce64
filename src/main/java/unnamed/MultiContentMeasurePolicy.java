/*
 * Adapts a MeasurePolicy2 to IntrinsicMeasurePolicy. Every intrinsic size query and measure call
 * is forwarded to the delegate, but the list passed in is replaced with PaintFactory.childrenOf
 * applied to the scope. The int and long arguments pass through unchanged. Equality and hashing
 * depend only on the delegate, so two wrappers around equal policies compare equal.
 */
package unnamed;

import java.util.List;

public final class MultiContentMeasurePolicy implements IntrinsicMeasurePolicy {
    public final MeasurePolicy2 measurePolicy;

    public MultiContentMeasurePolicy(MeasurePolicy2 measurePolicy2) {
        this.measurePolicy = measurePolicy2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiContentMeasurePolicy)) {
            return false;
        }
        // Uses EqualityUtil.areEqual on the delegates, so that hashCode, which uses the delegate's
        // hash, stays consistent with equals.
        return EqualityUtil.areEqual(this.measurePolicy, ((MultiContentMeasurePolicy) obj).measurePolicy);
    }

    @Override
    public final int hashCode() {
        return this.measurePolicy.hashCode();
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, List list, int i) {
        // The list argument is ignored, and the children are taken from the scope again on each
        // call.
        return this.measurePolicy.maxIntrinsicHeight(intrinsicScope, PaintFactory.childrenOf(intrinsicScope), i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, List list, int i) {
        return this.measurePolicy.maxIntrinsicWidth(intrinsicScope, PaintFactory.childrenOf(intrinsicScope), i);
    }

    @Override
    public final MapLayer measure_3p2s80s(TemplateFactory templateFactory, List list, long j) {
        // The long argument is handed to the delegate untouched, and the children come from
        // templateFactory.
        return this.measurePolicy.measure_3p2s80s(templateFactory, PaintFactory.childrenOf(templateFactory), j);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, List list, int i) {
        return this.measurePolicy.minIntrinsicHeight(intrinsicScope, PaintFactory.childrenOf(intrinsicScope), i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, List list, int i) {
        return this.measurePolicy.minIntrinsicWidth(intrinsicScope, PaintFactory.childrenOf(intrinsicScope), i);
    }

    @Override
    public final String toString() {
        return "MultiContentMeasurePolicyImpl(measurePolicy=" + this.measurePolicy + ')';
    }
}
