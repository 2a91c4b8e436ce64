/*
 * A closed int interval on SteppedIntRange whose first and last serve as the inclusive start and
 * end. Every empty interval (first greater than last) equals every other and hashes to -1.
 * Non-empty intervals are equal when first and last match, whatever their step.
 */
package unnamed;

public final class IntInterval extends SteppedIntRange implements ClosedSpan {
    /**
     * 1..0 is empty because first exceeds last.
     */
    public static final IntInterval EMPTY = new IntInterval(1, 0, 1);

    public IntInterval(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public final Comparable getEndInclusive() {
        return last;
    }

    @Override
    public final Comparable getStart() {
        return first;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntInterval) {
            if (isEmpty()) {
                if (((IntInterval) other).isEmpty()) return true;
            }

            IntInterval range = (IntInterval) other;
            int first = range.first;
            if (this.first == first) {
                if (last == range.last) {
                    return true;
                }
            }

            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For example, 2..5 hashes to 2 * 31 + 5 = 67.
        return (first * 31) + last;
    }

    @Override
    public final boolean isEmpty() {
        return first > last;
    }

    @Override
    public final String toString() {
        return first + ".." + last;
    }
}
