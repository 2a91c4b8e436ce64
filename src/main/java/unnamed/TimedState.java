/*
 * Mutable holder that pairs a WorkState with a long timestamp and adds no behavior.
 */
package unnamed;

public final class TimedState extends MiscUtils {
    public WorkState state;
    public long timestamp;
}
