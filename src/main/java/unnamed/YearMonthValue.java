/*
 * Comparable, serializable wrapper around java.time.YearMonth. Ordering, equality and hashing
 * follow the wrapped value, and toString uses a shared formatter. Java serialization is redirected
 * to a SerializedForm proxy, and direct deserialization is refused.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.time.DateTimeException;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

@SerializedBy(with = YearMonthValueSerializer.class)
public final class YearMonthValue implements Comparable, Serializable {
    public static final SerializerCompanion Companion = new SerializerCompanion();
    public final YearMonth yearMonth;

    public YearMonthValue(YearMonth yearMonth) {
        this.yearMonth = yearMonth;
    }

    /**
     * Java serialization writes a SerializedForm built from this object in its place, so a stream
     * never holds this class directly.
     */
    private final Object writeReplace() {
        return new SerializedForm(11, this);
    }

    @Override
    public final int compareTo(Object obj) {
        YearMonthValue other = (YearMonthValue) obj;
        // Ordering is by year, then by month.
        return this.yearMonth.compareTo(other.yearMonth);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof YearMonthValue) && EqualityUtil.areEqual(this.yearMonth, ((YearMonthValue) obj).yearMonth);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.yearMonth.hashCode();
    }

    @Override
    public final String toString() {
        // The formatter is fetched from YearMonthFormats.FORMATTER on every call.
        String str = ((DateTimeFormatter) YearMonthFormats.FORMATTER.getValue()).format(this.yearMonth);
        return str;
    }

    /**
     * Months run from 1 to 12. YearMonth.of throws DateTimeException for input such as month 13,
     * and that exception is passed to ModeFunction.throwIllegalArgumentCause.
     */
    public YearMonthValue(int i, int i2) {
        YearMonth yearMonthOf;
        try {
            yearMonthOf = YearMonth.of(i, i2);
        } catch (DateTimeException e) {
            ModeFunction.throwIllegalArgumentCause(e);
            throw null;
        }
        this.yearMonth = yearMonthOf;
    }

    /**
     * Throws for any stream that holds this class directly, so only the writeReplace proxy path
     * can recreate an instance.
     */
    private final void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("kotlinx.datetime.YearMonth must be deserialized via kotlinx.datetime.Ser");
    }
}
