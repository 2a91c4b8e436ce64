/*
 * Stands for the fixed range from 0 to positive infinity and holds no state. Equality runs those
 * same constant bounds through Threshold.approximatelyEquals. The hash is 31 times the hash of 0f
 * plus the hash of infinity, the same for every instance.
 */
package unnamed;

public final class InfiniteRange {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (((other instanceof InfiniteRange) && Threshold.approximatelyEquals(0.0f, 0.0f) && Threshold.approximatelyEquals(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)) != false) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.valueOf(Float.POSITIVE_INFINITY).hashCode() + (Float.valueOf(0.0f).hashCode() * 31);
    }
}
