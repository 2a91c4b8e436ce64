/*
 * Exposes an element count through a single getSize method.
 */
package unnamed;

public interface Sized {
    int getSize();
}
