/*
 * Wraps a monotonic clock reading and compares marks by the nanosecond duration between them,
 * treating readings of Long.MAX_VALUE or Long.MIN_VALUE as infinite.
 */
package unnamed;

public final class ValueTimeMark
implements Comparable {
    public final long reading;

    public ValueTimeMark(long l) {
        this.reading = l;
    }

    /**
     * Measures against the current MonotonicClock reading; a saturated l returns the negated
     * infinite duration instead.
     */
    public static long elapsedSince(long l) {
        long now = MonotonicClock.read();
        TimeUnit2 timeUnit = TimeUnit2.NANOSECONDS;
        timeUnit.getClass();
        // a reading of Long.MAX_VALUE or Long.MIN_VALUE is saturated
        if ((1L | l - 1L) == Long.MAX_VALUE) {
            return CoroutineContexts.negate(DurationMath.infinite(l));
        }
        return DurationMath.between(now, l, timeUnit);
    }

    public static final long durationBetween(long l, long l2) {
        int marker = MonotonicClock.initMarker;
        TimeUnit2 timeUnit = TimeUnit2.NANOSECONDS;
        timeUnit.getClass();
        // Both extremes count as saturated: for l2 = Long.MIN_VALUE, l2 - 1 wraps to
        // Long.MAX_VALUE. Equal saturated readings give 0; otherwise the result is the negated
        // infinite duration for l2.
        if ((l2 - 1L | 1L) == Long.MAX_VALUE) {
            if (l == l2) {
                CoroutineDispatcher2 zero = CoroutineContexts.EMPTY;
                return 0L;
            }
            return CoroutineContexts.negate(DurationMath.infinite(l2));
        }
        // Reached only with l2 unsaturated; a saturated l alone gives infinite(l).
        if ((1L | l - 1L) == Long.MAX_VALUE) {
            return DurationMath.infinite(l);
        }
        return DurationMath.between(l, l2, timeUnit);
    }

    @Override
    public final int compareTo(Object object) {
        ValueTimeMark other = (ValueTimeMark) object;
        other.getClass();
        // The order is the sign of durationBetween for the two readings, compared with zero.
        return CoroutineContexts.compare(ValueTimeMark.durationBetween(this.reading, other.reading), 0L);
    }

    @Override
    public final boolean equals(Object object) {
        // Equality and the hash both use only the raw reading.
        if (object instanceof ValueTimeMark) {
            long otherReading = ((ValueTimeMark) object).reading;
            if (this.reading == otherReading) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.reading);
    }

    @Override
    public final String toString() {
        return "ValueTimeMark(reading=" + this.reading + ")";
    }
}
