/*
 * Measures elapsed nanoseconds from a system ticker once started, and toString formats them in the
 * largest unit that holds at least one whole count. elapsedNanos is 0 until start is called. start
 * may be called only once.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Stopwatch {
    public boolean running;
    public long startTicks;
    public final TimeTicker ticker = TimeTicker.systemTicker();

    public final long elapsedNanos() {
        // Reports 0 until start has been called, because no start tick exists before then.
        return this.running ? this.ticker.read() - this.startTicks : 0L;
    }

    public final void start() {
        // A second call fails the argument check before any state changes.
        ConditionChecks.checkArgumentMessage(!this.running, "This stopwatch is already running.");
        this.running = true;
        this.startTicks = this.ticker.read();
    }

    @Override
    public final String toString() {
        long elapsedNanos = elapsedNanos();
        // Picks the largest unit that holds at least one whole count. Example: 2,500,000 ns
        // divided by 1,000,000 gives 2, so MILLISECONDS is chosen.
        TimeUnit timeUnit = elapsedNanos / 86400000000000L > 0 ? TimeUnit.DAYS : elapsedNanos / 3600000000000L > 0 ? TimeUnit.HOURS : elapsedNanos / 60000000000L > 0 ? TimeUnit.MINUTES : elapsedNanos / 1000000000 > 0 ? TimeUnit.SECONDS : elapsedNanos / 1000000 > 0 ? TimeUnit.MILLISECONDS : elapsedNanos / 1000 > 0 ? TimeUnit.MICROSECONDS : TimeUnit.NANOSECONDS;
        // Divides by the number of nanoseconds in the chosen unit. Example: 2,500,000 / 1,000,000
        // = 2.5, which "%.4g" formats as "2.500", giving "2.500 ms".
        double convert = ((double) elapsedNanos) / TimeUnit.NANOSECONDS.convert(1L, timeUnit);
        Locale locale = Locale.ROOT;
        String str = String.format(locale, "%.4g", Double.valueOf(convert)) + " ";
        // TimeUnit ordinals run from NANOSECONDS at 0 up to DAYS at 6, so each branch appends the
        // matching suffix.
        int ordinal = timeUnit.ordinal();
        if (ordinal == 0) {
            str = str + "ns";
        } else if (ordinal == 1) {
            str = str + "μs";
        } else if (ordinal == 2) {
            str = str + "ms";
        } else if (ordinal == 3) {
            str = str + "s";
        } else if (ordinal == 4) {
            str = str + "min";
        } else if (ordinal == 5) {
            str = str + "h";
        } else if (ordinal == 6) {
            str = str + "d";
        } else {
            ModeFunction.unreachable();
            return null;
        }
        return str;
    }
}
