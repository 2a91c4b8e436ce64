/*
 * A zero-argument lambda that builds an error message for an impossible time of day only when it
 * is invoked. For example, hours 25 and minutes 0 give "There can't be 25 hours and 0 minutes in
 * the day."
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvalidTimeMessage extends Lambda implements Function0 {
    public final int hours;
    public final int minutes;

    public InvalidTimeMessage(int hours, int minutes) {
        super(0);
        this.hours = hours;
        this.minutes = minutes;
    }

    @Override public final Object invoke() {
        StringBuilder sb = new StringBuilder("There can't be ");
        sb.append(this.hours);
        sb.append(" hours and ");
        sb.append(this.minutes);
        sb.append(" minutes in the day.");
        return sb.toString();
    }
}
