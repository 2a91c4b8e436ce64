/*
 * Contract for objects that can be let go through a single release() call.
 */
package unnamed;

public interface Releasable2 {
    void release();
}
