/*
 * Describes a time-based animation over converter vectors; hasReached counts any play time at or
 * past getDuration as reached.
 */
package unnamed;

public interface Animation2 {
    boolean isFinished();

    long getDuration();

    Request2 getConverter();

    AnimVector getVectorAt(long playTimeNanos);

    Object getValueAt(long playTimeNanos);

    Object getLastValue();

    default boolean hasReached(long playTimeNanos) {
        return playTimeNanos >= this.getDuration();
    }
}
