/*
 * Time held as Unix epoch seconds plus a nanosecond adjustment; toInstant accepts seconds only
 * within wy4.c.a to wy4.d.a inclusive and otherwise throws ArgumentException naming the value.
 */
package unnamed;

public final class UnixSecondsTime implements TemporalValue {

    public final long epochSecond;

    public final int nanoAdjustment;

    public UnixSecondsTime(long epochSecond, int nanoAdjustment) {
        this.epochSecond = epochSecond;
        this.nanoAdjustment = nanoAdjustment;
    }

    @Override
    public final wy4 toInstant() {
        long l1 = wy4.c.a;
        long l2 = epochSecond;
        if (l2 >= l1 && l2 <= wy4.d.a) {
            return EqualityUtil.instantOf(this.nanoAdjustment, l2);
        }
        throw new ArgumentException("The parsed date is outside the range representable by Instant (Unix epoch second " + l2 + ")");
    }
}
