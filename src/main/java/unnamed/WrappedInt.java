/*
 * Immutable holder for a single int, set once at construction.
 */
package unnamed;

public final class WrappedInt {
    public final int value;

    public WrappedInt(int value) {
        this.value = value;
    }
}
