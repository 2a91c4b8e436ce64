/*
 * Immutable FlagUpdate holding an enabled value and a millisecond duration, both fixed at
 * construction.
 */
package unnamed;

public final class DelayedFlag extends FlagUpdate {
    public final long durationMillis;
    public final boolean enabled;

    public DelayedFlag(long durationMillis, boolean enabled) {
        this.durationMillis = durationMillis;
        this.enabled = enabled;
    }
}
