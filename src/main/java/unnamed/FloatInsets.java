/*
 * Immutable start, top, end and bottom insets that resolve to left and right by layout direction
 * and compare with a tolerance. calculateLeft uses start in left-to-right layouts and end
 * otherwise, and calculateRight does the reverse. Both pass the chosen side through the scope's
 * convert.
 */
package unnamed;

public final class FloatInsets {

    public static final FloatInsets ZERO = new FloatInsets(0.0F, 0.0F, 0.0F, 0.0F);

        public final float start;
        public final float top;
        public final float end;
        public final float bottom;

    public FloatInsets(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public final float calculateLeft(LayoutDirectionScope layoutDirection) {
        float value;
        // Example: in a right-to-left layout, start 4 and end 12 give left 12 and right 4 before
        // convert.
        if (layoutDirection.isLtr()) {
            value = this.start;
        } else {
            value = this.end;
        }

        return layoutDirection.convert(value);
    }

    public final float calculateRight(LayoutDirectionScope layoutDirection) {
        float value;
        if (layoutDirection.isLtr()) {
            value = this.end;
        } else {
            value = this.start;
        }

        return layoutDirection.convert(value);
    }

    @Override
    public boolean equals(Object other) {

        if (this != other) {
            if (other instanceof FloatInsets) {
                FloatInsets insets = (FloatInsets) other;
                // Each side is compared with Threshold.nearlyEquals rather than exact ==, so
                // values that are merely close still count as equal.
                if (Threshold.nearlyEquals(this.start, insets.start)) {
                    if (Threshold.nearlyEquals(this.top, insets.top)) {
                        if (Threshold.nearlyEquals(this.end, insets.end)) {
                            if (Threshold.nearlyEquals(this.bottom, insets.bottom)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.bottom) + BuilderHelper.combine(BuilderHelper.combine(Float.hashCode(this.start) * 31, this.top, 31), this.end, 31);
    }
}
