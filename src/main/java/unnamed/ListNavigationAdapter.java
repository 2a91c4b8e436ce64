/*
 * Adds nothing to IndexedEntry; it only forwards the list and index.
 */
package unnamed;

public final class ListNavigationAdapter extends IndexedEntry {
  public ListNavigationAdapter(IndexedList arrayList, int index) {
    super(arrayList, index);
  }
}
