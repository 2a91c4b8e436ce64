package unnamed;

import java.util.HashMap;

/** A registry for {@link DelayRange}s for each {@link JobKind} and an injected {@link Clock}. */
public final class SchedulerConfig {
  /** Provides the current time in milliseconds. */
  public final Clock clock;

  /** The range of delays to use for each job type. */
  public final HashMap values;

  public SchedulerConfig(Clock a, HashMap b) {
    this.clock = a;
    this.values = b;
  }

  /**
   * Computes the delay for the next backoff interval for the {@link JobKind}.
   *
   * <p>The delay grows by a factor of {@code 3 ^ (n - 1)}, scaled by a logarithmic factor. The
   * maximum value is obtained from the {@link #values SchedulerConfig's} {@link DelayRange} for the
   * {@code kind}, while the minimum is {@code l - now}.
   */
  public long computeDelay(JobKind nu, long l, int i) {
    long a = clock.now();
    long b = l - a;
    DelayRange range = (DelayRange) this.values.get(nu);
    long maxDelay = range.maxDelay;
    long initialDelay = range.minDelay;

    // Keeps the log base above 1 even when the minimum delay is 0 or 1.
    long f = (initialDelay > 1) ? initialDelay : 2;
    int ik = i - 1;

    // The factor is never below 1. If i is 1 then ik is 0, log(0) is negative infinity, and the
    // factor becomes 1. Example: f = 10, i = 3 gives log(10000)/log(20), about 3.07.
    double max = Math.max(1d, Math.log(10000d) / Math.log(f * ik));
    // Example: minDelay 10, i = 3 gives 10 * 9 * 3.07, about 276.
    long g = (long) (initialDelay * Math.pow(3, ik) * max);
    // Never earlier than the time l, then capped at maxDelay.
    long min = Math.max(g, b);
    return Math.min(min, maxDelay);
  }

  @Override
  public boolean equals(Object ooo) {
    if (ooo != this) {
      if (ooo instanceof SchedulerConfig) {
        SchedulerConfig x = (SchedulerConfig) ooo;
        if (this.clock.equals(x.clock) && this.values.equals(x.values)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the two hashes with the multiplier 1000003, so equal configs always hash equally.
    int i = (int) (this.clock.hashCode() ^ 1000003);
    return (int) ((i * 1000003) ^ this.values.hashCode());
  }

  @Override
  public String toString() {
    return "SchedulerConfig{" + "clock=" + this.clock + ", values=" + this.values + "}";
  }
}
