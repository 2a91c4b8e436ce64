/*
 * Supplies an elapsed time in milliseconds through one method.
 */
package unnamed;

public interface ClockSource2 {
    public abstract long getElapsedMillis();
}
