/*
 * A view of a backing list in reverse order. Reads and writes go through to the backing list, so
 * changes on either side show in the other. Element index i maps to size-1-i. Insertion position p
 * maps to size-p.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class ReversedList
extends AbstractList {
    public final List list;

    public ReversedList(List list) {
        list.getClass();
        this.list = list;
    }

    /**
     * Maps an insertion position, where 0 to size inclusive is allowed. For example, with size 5,
     * position 0 maps to 5 (the end of the backing list) and position 5 maps to 0.
     */
    public final int reverseIndex(int index) {
        int size = this.list.size();
        IndexChecks.checkPositionIndex(index, size);
        return size - index;
    }

    @Override
    public final void add(int index, Object element) {
        // Adding at position 0 appends to the backing list, so the element shows first in this
        // view.
        this.list.add(this.reverseIndex(index), element);
    }

    @Override
    public final void clear() {
        this.list.clear();
    }

    @Override
    public final Object get(int index) {
        List list = this.list;
        int size = list.size();
        IndexChecks.checkElementIndex(index, size);
        // For example, with size 5, index 0 reads backing index 4 and index 4 reads backing index
        // 0.
        return list.get(size - 1 - index);
    }

    @Override
    public final Iterator iterator() {
        // Starts at view position 0, which is backing position size, and the wrapper walks
        // backwards.
        return this.listIterator();
    }

    @Override
    public final ListIterator listIterator(int index) {
        int reversed = this.reverseIndex(index);
        ListIterator iterator = this.list.listIterator(reversed);
        return new ReversedListIterator(this, iterator);
    }

    @Override
    public final Object remove(int index) {
        List list = this.list;
        int size = list.size();
        IndexChecks.checkElementIndex(index, size);
        return list.remove(size - 1 - index);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        // Removes the range by clearing the reversed sublist, which clears the matching backing
        // range.
        this.subList(fromIndex, toIndex).clear();
    }

    @Override
    public final Object set(int index, Object element) {
        List list = this.list;
        int size = list.size();
        IndexChecks.checkElementIndex(index, size);
        return list.set(size - 1 - index, element);
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        List list = this.list;
        IndexChecks.checkRangeIndexes(fromIndex, toIndex, list.size());
        // View range [from, to) maps to backing range [size-to, size-from). For example, with size
        // 5, [1, 3) maps to [2, 4), and that sublist is wrapped reversed again.
        return FocusStateChecks.asReversed(list.subList(this.reverseIndex(toIndex), this.reverseIndex(fromIndex)));
    }
}
