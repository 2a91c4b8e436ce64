/*
 * Immutable pair of long start and end values with value equality, where ZERO holds 0 for both.
 * The constructor accepts any pair and does not reject an end below start.
 */
package unnamed;

public final class Interval2 {
    public final long start;
    public final long end;
    public static final Interval2 ZERO = new Interval2(0L, 0L);

    public Interval2(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o instanceof Interval2) {
                Interval2 other = (Interval2) o;
                if (this.start == other.start && this.end == other.end) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        int startHash = Long.hashCode(this.start);
        // Hashes as start*31 + end; for example, (1, 0) and (0, 31) both hash to 31 while still
        // comparing unequal.
        return startHash * 31 + Long.hashCode(this.end);
    }
}
