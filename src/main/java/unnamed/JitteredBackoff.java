/*
 * Produces retry delays that grow by a multiplier up to a cap, each returned with random jitter;
 * all fields, including random, must be set before the first call.
 */
package unnamed;

import java.util.Random;

public final class JitteredBackoff {
    public long currentBackoff;
    public long maxBackoff;
    public double multiplier;
    public double jitter;
    public Random random;

    /**
     * Returns the current delay plus a uniform offset within plus or minus jitter times it, then
     * stores min(delay × multiplier, maxBackoff); with 1000, 0.2 and 2 it returns 800 to 1200 and
     * stores 2000.
     */
    public final long nextBackoff() {
        long j = this.currentBackoff;
        double d = j;
        this.currentBackoff = Math.min((long) (this.multiplier * d), this.maxBackoff);
        double d2 = this.jitter;
        double d3 = -d2;
        double d4 = d * d3;
        double d5 = d * d2;
        id5.s(d5 >= d4);
        return j + ((long) (this.random.nextDouble() * (d5 - d4) + d4));
    }
}
