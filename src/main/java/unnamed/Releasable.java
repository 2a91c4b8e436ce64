/*
 * A single-method contract for an object that can be closed.
 */
package unnamed;

public interface Releasable {
    void close();
}
