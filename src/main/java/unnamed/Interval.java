/*
 * Immutable pair of int indices with value equality, a 31-based hash and a labelled toString.
 */
package unnamed;

public final class Interval {
    public final int start;
    public final int end;

    public Interval(int i, int i2) {
        this.start = i;
        this.end = i2;
        // Both fields are set before the checks run. Interval(0, 0) passes, a start of -1 fails
        // the first check, and Interval(3, 2) fails the second because that check requires end >=
        // start.
        if (!(i >= 0)) {
            ArgumentChecks.fail("negative start index");
        }
        if (!(i2 >= i)) {
            ArgumentChecks.fail("end index greater than start");
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interval)) {
            return false;
        }
        Interval interval = (Interval) obj;
        return this.start == interval.start && this.end == interval.end;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: start 2 and end 5 give 2 * 31 + 5 = 67.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return MiscUtils2.formatPair(this.start, this.end, "Interval(start=", ", end=", ")");
    }
}
