/*
 * A positive count of days, equal to another only when the counts match and printed as weeks when
 * the count divides by seven.
 */
package unnamed;

@SerializedBy(with = DaysSerializer.class
)
public final class DaysPeriod extends PolymorphicBase {
    public final int days;
    public static final DaysPeriodCompanion Companion = new DaysPeriodCompanion();

    public DaysPeriod(int days) {
        this.days = days;
        // Zero and negative counts go to Checks.fail with the offending value in the message.
        if (!(days > 0)) {
            Checks.fail("Unit duration must be positive, but was " + days + " days.");
        }
    }

    public boolean equals(Object other) {
        return this == other || (other instanceof DaysPeriod && this.days == ((DaysPeriod) other).days);
    }

    public int hashCode() {
        return days ^ 0x10000;
    }

    public String toString() {
        // For example, 14 days passes (2, "WEEK") to the formatter, and 10 days passes (10,
        // "DAY").
        if (this.days % 7 == 0) {
            return PeriodFormatter.format(this.days / 7, "WEEK");
        } else {
            return PeriodFormatter.format(this.days, "DAY");
        }
    }
}
