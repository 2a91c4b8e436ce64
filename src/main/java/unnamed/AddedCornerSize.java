/*
 * Wraps another dimension rule and adds a fixed offset to its resolved value, clamping the sum at
 * zero; nested wrappers are collapsed so the wrapped rule is never itself an AddedCornerSize.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class AddedCornerSize implements DimensionRule {
    public final DimensionRule wrapped;
    public final float delta;

    public AddedCornerSize(float f, DimensionRule dimensionRule) {
        // Flatten nested adjustments into a single delta.
        while (dimensionRule instanceof AddedCornerSize) {
            // Example: wrapping AddedCornerSize(2, base) with 3 gives f = 5 and a wrapped rule of
            // base.
            f += ((AddedCornerSize) dimensionRule).delta;
            dimensionRule = ((AddedCornerSize) dimensionRule).wrapped;
        }
        this.wrapped = dimensionRule;
        this.delta = f;
    }

    @Override
    public final float resolve(RectF bounds) {
        // A negative sum clamps to zero, e.g. base 4 with delta -6 resolves to 0, not -2.
        return Math.max(0.0f, this.wrapped.resolve(bounds) + this.delta);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddedCornerSize)) {
            return false;
        }
        AddedCornerSize addedCornerSize = (AddedCornerSize) other;
        return this.wrapped.equals(addedCornerSize.wrapped) && this.delta == addedCornerSize.delta;
    }

    @Override
    public final int hashCode() {
        Object[] objArr = {this.wrapped, Float.valueOf(this.delta)};
        return Arrays.hashCode(objArr);
    }
}
