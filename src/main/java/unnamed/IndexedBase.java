/*
 * Abstract base that holds one int index, fixed at construction.
 */
package unnamed;

public abstract class IndexedBase {
    public final int index;

    public IndexedBase(int index) {
        this.index = index;
    }
}
