/*
 * Pair of millisecond times, from and to, with no check that from comes before to.
 */
package unnamed;

public final class TimeRange {
    public final long fromMillis;
    public final long toMillis;

    public TimeRange(long fromMillis, long toMillis) {
        this.fromMillis = fromMillis;
        this.toMillis = toMillis;
    }
}
