/*
 * Immutable pair of an item and its integer index.
 */
package unnamed;

public class IndexedEntry {
    public final int index;
    public final Item value;

    public IndexedEntry(Item value, int index) {
        this.value = value;
        this.index = index;
    }
}
