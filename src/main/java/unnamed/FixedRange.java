/*
 * Range provider that reports a fixed y range, the constructor's minY and maxY, whatever data
 * bounds are passed in. clampLow and clampHigh return their argument unchanged. Equality and
 * hashing use only the two bounds.
 */
package unnamed;

public final
class FixedRange implements RangeProvider {
    public final Double minY;
    public final Double maxY;

    public FixedRange(Double minY, Double maxY) {
        this.minY = minY;
        this.maxY = maxY;
    }

    @Override
    public final
    double clampHigh(double max, Transform transform) {
        // The transform is only null-checked, and the given max comes back as is.
        transform.getClass();
        return max;
    }

    @Override
    public final
    double maxValue(double min, double max, Transform transform) {
        transform.getClass();
        // The data range is ignored: with min 0, max 500 and maxY 100, the result is 100.
        return this.maxY;
    }

    @Override
    public final
    double clampLow(double min, Transform transform) {
        transform.getClass();
        return min;
    }

    @Override
    public final
    double minValue(double min, double max, Transform transform) {
        transform.getClass();
        return this.minY;
    }

    @Override
    public final
    boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedRange)) {
            return false;
        }
        FixedRange other = (FixedRange) obj;
        return
                !this.minY.equals(other.minY) ? false : this.maxY.equals(other.maxY);
    }

    @Override
    public final
    int hashCode() {
        // The two bounds are combined with the usual multiplier of 31, using the same fields that
        // equals compares.
        return this.maxY.hashCode() + this.minY.hashCode() * 31;
    }

    @Override
    public final
    String toString() {
        // The x bounds are always printed as the fixed text null.
        return "Fixed(minX=null, maxX=null, minY=" + this.minY + ", maxY=" + this.maxY + ")";
    }
}
