/*
 * Computes an absolute wall-clock time for the next retry using exponential backoff. The initial
 * delay is doubled once per earlier attempt and capped at the maximum. The constants come from
 * ConstantsHolder.
 */
package unnamed;

public final class RetryDeadline {
    public int attempt;
    public long deadline;
    public final AnalyticsService timeSource;

    public RetryDeadline(AnalyticsService analyticsService) {
        this.timeSource = analyticsService;
        this.attempt = 1;
        // attempt starts at 1, so the first deadline uses the initial delay undoubled.
        this.deadline = computeDeadline();
    }

    /**
     * Example: initial 1000, max 5000. With attempt 3 the delay doubles to 2000 and then 4000,
     * giving now + 4000. With attempt 5 it reaches 8000 and stops, giving now + min(8000, 5000) =
     * now + 5000.
     */
    public final long computeDeadline() {
        AnalyticsService analyticsService = this.timeSource;
        ObjectChecks.checkNotNull(analyticsService);
        long longValue = ((Long) ConstantsHolder.initialDelay.get(null)).longValue();
        long longValue2 = ((Long) ConstantsHolder.maxDelay.get(null)).longValue();
        // Double the delay once per previous attempt, stopping at the maximum.
        for (int i = 1; i < this.attempt; i++) {
            longValue += longValue;
            if (longValue >= longValue2) {
                break;
            }
        }
        ((MiscHelper2) analyticsService.clock()).getClass();
        // The time comes from System.currentTimeMillis rather than from the clock object.
        return System.currentTimeMillis() + Math.min(longValue, longValue2);
    }
}
