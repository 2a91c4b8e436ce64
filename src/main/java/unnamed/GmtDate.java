/*
 * An immutable, serializable date that holds broken-down GMT fields alongside a long timestamp.
 * Ordering uses only timestamp, while equality and hashing compare all nine fields. As a result,
 * two dates with equal timestamps but different fields compare as 0 yet are not equal. A second
 * constructor serves deserialization and rejects input unless every field bit is set.
 */
package unnamed;

import kotlin.Lazy;

@Serializable2
public final class GmtDate implements Comparable {
    public final int seconds;
    public final int minutes;
    public final int hours;
    public final GmtDayOfWeek dayOfWeek;
    public final int dayOfMonth;
    public final int dayOfYear;
    public final Month2 month;
    public final int year;
    public final long timestamp;
    public static final GmtDateCompanion Companion = new GmtDateCompanion();
    /**
     * Indexed in constructor parameter order. Only dayOfWeek (index 3) and month (index 6) get
     * lazily created serializers; the other seven slots are null.
     */
    public static final Lazy[] childSerializers = new Lazy[]{(Lazy)null, (Lazy)null, (Lazy)null, CardUtils.lazy(LazyInitMode.PUBLICATION, new FieldSerializer(0)), (Lazy)null, (Lazy)null, CardUtils.lazy(LazyInitMode.PUBLICATION, new FieldSerializer(1)), (Lazy)null, (Lazy)null};

    static {
        // Loading the class calls GmtDates.of(0L) once as part of static initialisation.
        GmtDates.of(0L);
    }

    public GmtDate(int seconds, int minutes, int hours, GmtDayOfWeek dayOfWeek, int dayOfMonth, int dayOfYear, Month2 month, int year, long timestamp) {
        super();
        // A null dayOfWeek or month fails here via getClass, before any field is assigned.
        dayOfWeek.getClass();
        month.getClass();
        this.seconds = seconds;
        this.minutes = minutes;
        this.hours = hours;
        this.dayOfWeek = dayOfWeek;
        this.dayOfMonth = dayOfMonth;
        this.dayOfYear = dayOfYear;
        this.month = month;
        this.year = year;
        this.timestamp = timestamp;
    }

    // Deserialization constructor; all nine fields must be present.
    public GmtDate(int seenFields, int seconds, int minutes, int hours, GmtDayOfWeek dayOfWeek, int dayOfMonth, int dayOfYear, Month2 month, int year, long timestamp) {
        // seenFields is a bitmask with one bit per field, and 511 is 0x1ff, the nine low bits. For
        // example, a mask of 0x1fe (seconds absent) is reported through
        // throwMissingFieldException. The throw null is reached only if that helper returns.
        if (511 != (seenFields & 0x1ff)) {
            MissingFieldChecks.throwMissingFieldException(seenFields, 511, GmtDateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.seconds = seconds;
        this.minutes = minutes;
        this.hours = hours;
        this.dayOfWeek = dayOfWeek;
        this.dayOfMonth = dayOfMonth;
        this.dayOfYear = dayOfYear;
        this.month = month;
        this.year = year;
        this.timestamp = timestamp;
    }

    /**
     * Compares by timestamp alone. A null argument throws through getClass, and a non-GmtDate
     * argument throws ClassCastException.
     */
    public final int compareTo(Object other) {
        GmtDate date = (GmtDate)other;
        date.getClass();
        return EqualityUtil.compare(this.timestamp, date.timestamp);
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GmtDate) {
                GmtDate date = (GmtDate)other;
                return this.seconds == date.seconds && this.minutes == date.minutes && this.hours == date.hours && this.dayOfWeek == date.dayOfWeek && this.dayOfMonth == date.dayOfMonth && this.dayOfYear == date.dayOfYear && this.month == date.month && this.year == date.year && this.timestamp == date.timestamp;
            }
            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // Combines every field that equals compares, from seconds inward through dayOfWeek and
        // month, and adds the timestamp hash last. This keeps equal dates at equal hashes.
        return Long.hashCode(this.timestamp) + MiscUtils2.hashInts(this.year, (this.month.hashCode() + MiscUtils2.hashInts(this.dayOfYear, MiscUtils2.hashInts(this.dayOfMonth, (this.dayOfWeek.hashCode() + MiscUtils2.hashInts(this.hours, MiscUtils2.hashInts(this.minutes, Integer.hashCode(this.seconds) * 31, 31), 31)) * 31, 31), 31)) * 31, 31);
    }

    public final String toString() {
        return ConcatHelpers.appendLongChar(new StringBuilder("GMTDate(seconds=").append(this.seconds).append(", minutes=").append(this.minutes).append(", hours=").append(this.hours).append(", dayOfWeek=").append(this.dayOfWeek).append(", dayOfMonth=").append(this.dayOfMonth).append(", dayOfYear=").append(this.dayOfYear).append(", month=").append(this.month).append(", year=").append(this.year).append(", timestamp="), this.timestamp, ')');
    }
}
