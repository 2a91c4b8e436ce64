/*
 * Time source whose delay ignores the given instants and equals base plus offset milliseconds,
 * converted to nanoseconds.
 */
package unnamed;

public interface Response2 extends TimeSourceBase {
    int offsetMillis();

    int baseMillis();


    @Override
    default long delayNanos(TimeInstant now, TimeInstant minimumValue, TimeInstant maximumValue) {

        int offset = offsetMillis();
        long delayMillis = baseMillis() + offset;
        // For example, base 200 and offset 50 give 250 ms, which is 250000000 ns.
        return delayMillis * 1000000L;
    }
}
