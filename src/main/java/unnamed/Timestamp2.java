/*
 * Serializable point in time that wraps an Instant and delegates ordering, equality, hashing and
 * text to it. MIN and MAX wrap the Instant extremes, and serialization goes through
 * InstantSerializer.
 */
package unnamed;

import java.time.Instant;
import java.util.Objects;

@Serializable(
        with = InstantSerializer.class
)
@RuntimeMarker
final public class Timestamp2 implements Comparable<Timestamp2> {
    public final static TimestampCompanion Companion = new TimestampCompanion();

    public final static Timestamp2 MIN;

    public final static Timestamp2 MAX;

    public final Instant instant;

    public Timestamp2(final Instant instant) {this.instant = instant;}

    /**
     * Comparing with null throws NullPointerException, because other.instant is read directly.
     */
    @Override
    public int compareTo(final Timestamp2 other) {return this.instant.compareTo(other.instant);}

    /**
     * Equal only to another Timestamp2 that wraps an equal Instant, which keeps equals consistent
     * with hashCode.
     */
    @Override
    public final boolean equals(final Object other) {return this == other || other instanceof Timestamp2 that && this.instant.equals(that.instant);}

    @Override
    public final int hashCode() {return this.instant.hashCode();}

    @Override
    public final String toString() {return this.instant.toString();}

    static {
        Instant.ofEpochSecond(-3217862419201L, 999999999L);
        Instant.ofEpochSecond(3093527980800L, 0L);
        MIN = new Timestamp2(Objects.requireNonNull(Instant.MIN));
        MAX = new Timestamp2(Objects.requireNonNull(Instant.MAX));
    }
}
