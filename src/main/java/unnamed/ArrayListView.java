/*
 * Exposes a caller-supplied ArrayList through the MutableListBase contract. size, get, set, add,
 * removeAt and clear are all forwarded to that list, with each index first passed through
 * ListIndices: positionIndex for inserts and elementIndex for reads, writes and removals. The list
 * is stored as given, so changes made through the view land in the caller's list. Iterators are
 * ListViewIterator instances over this view.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class ArrayListView extends MutableListBase {
   public final ArrayList list;

   public ArrayListView(ArrayList list) {
      super(0);
      this.list = list;
   }

   @Override
   public final Iterator iterator() {
      return new ListViewIterator(this, 0);
   }

   @Override
   public final ListIterator listIterator() {
      return new ListViewIterator(this, 0);
   }

   @Override
   public final ListIterator listIterator(int index) {
      return new ListViewIterator(this, index);
   }

   @Override
   public final int getSize() {
      return this.list.size();
   }

   @Override
   public final void add(int index, Object element) {
      this.list.add(ListIndices.positionIndex(index, this), element);
   }

   @Override
   public final Object get(int index) {
      return this.list.get(ListIndices.elementIndex(index, this));
   }

   @Override
   public final Object removeAt(int index) {
      return this.list.remove(ListIndices.elementIndex(index, this));
   }

   @Override
   public final Object set(int index, Object element) {
      return this.list.set(ListIndices.elementIndex(index, this), element);
   }

   @Override
   public final void clear() {
      this.list.clear();
   }
}
