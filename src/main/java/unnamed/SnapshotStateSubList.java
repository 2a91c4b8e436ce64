/*
 * Presents the range of a SnapshotStateList from offset to offset plus size as a mutable List.
 * Each operation shifts its index by offset and delegates to the parent, while the view keeps its
 * own size. After each of its own writes the view stores the parent's modification count in
 * snapshotVersion, and checkModification reports concurrent modification if the parent changed
 * some other way. A nested subList is a new view on the same parent, so writing through it makes
 * this view stale.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class SnapshotStateSubList implements List, Marker {
    public final int offset;
    public final SnapshotStateList stateList;
    public int snapshotVersion;
    public int size;

    public SnapshotStateSubList(SnapshotStateList snapshotStateList, int offset, int toIndex) {
        this.stateList = snapshotStateList;
        this.offset = offset;
        this.snapshotVersion = SnapshotListSupport.modification(snapshotStateList);
        // No bounds check is made here. Offset 2 and toIndex 5 cover parent positions 2, 3 and 4,
        // giving size 3.
        this.size = toIndex - offset;
    }

    public final void checkModification() {
        if (SnapshotListSupport.modification(this.stateList) != this.snapshotVersion) {
            Logger3.concurrentModification();
        }
    }

    @Override
    public final boolean add(Object element) {
        checkModification();
        // Appending inserts at the view's end, offset plus size, which shifts later parent
        // elements right.
        this.stateList.add(this.offset + this.size, element);
        this.size++;
        this.snapshotVersion = SnapshotListSupport.modification(this.stateList);
        return true;
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        checkModification();
        boolean addAll = this.stateList.addAll(index + this.offset, (Collection<Object>) elements);
        // Size grows by the number of elements only when the parent reports a change.
        if (addAll) {
            this.size = elements.size() + this.size;
            this.snapshotVersion = SnapshotListSupport.modification(this.stateList);
        }
        return addAll;
    }

    @Override
    public final void clear() {
        // An empty view returns at once, without even the modification check.
        if (this.size > 0) {
            checkModification();
            int i = this.offset;
            this.stateList.removeRange(i, this.size + i);
            this.size = 0;
            this.snapshotVersion = SnapshotListSupport.modification(this.stateList);
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Iterable iterable = (Iterable) elements;
        // An empty collection counts as contained in any view.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (!contains(it.next())) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        checkModification();
        SnapshotListSupport.validateRange(index, this.size);
        return this.stateList.get(this.offset + index);
    }

    @Override
    public final int indexOf(Object element) {
        checkModification();
        // Walks parent positions and converts each match back to a view index: with offset 2, a
        // match at parent index 4 returns 2.
        Iterator it = Ranges.until(this.offset, this.size + this.offset).iterator();
        while (true) {
            IntProgressionIterator intProgressionIterator = (IntProgressionIterator) it;
            if (!intProgressionIterator.hasNextValue) {
                return -1;
            }
            int nextInt = intProgressionIterator.nextInt();
            if (EqualityUtil.areEqual(element, this.stateList.get(nextInt))) {
                return nextInt - this.offset;
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object element) {
        checkModification();
        // Same scan, but from the view's last position backward, so the highest matching index is
        // returned.
        for (int i = (this.size + this.offset) - 1; i >= this.offset; i--) {
            if (EqualityUtil.areEqual(element, this.stateList.get(i))) {
                return i - this.offset;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final Object remove(int index) {
        checkModification();
        SnapshotStateList snapshotStateList = this.stateList;
        int i = this.offset;
        Object remove = snapshotStateList.remove(i + index);
        this.size--;
        this.snapshotVersion = SnapshotListSupport.modification(this.stateList);
        return remove;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        Iterator it = elements.iterator();
        boolean z = false;
        while (it.hasNext()) {
            // remove is called before z is tested, so it runs for every element. Each call drops
            // only the first match, so two equal items in the view need two entries in elements.
            if (remove(it.next()) || z) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        int modification;
        ImmutableListBase persistent;
        boolean updated;
        checkModification();
        SnapshotStateList snapshotStateList = this.stateList;
        int first = this.offset;
        int last = this.size + first;
        // The parent size before the update is kept so the number of dropped elements can be
        // worked out afterwards.
        int size2 = snapshotStateList.size();
        do {
            Object obj = SnapshotListSupport.sync;
            // Reads the current record's modification count and persistent list together under the
            // sync lock.
            synchronized (obj) {
                StateListRecord head = snapshotStateList.firstStateRecord;
                head.getClass();
                StateListRecord current = (StateListRecord) SnapshotKt.readable(head);
                modification = current.modification;
                persistent = current.list;
            }
            persistent.getClass();
            ListBuilder builder = persistent.builder();
            // Retention runs on a builder sub-list that covers only this view's range, so elements
            // outside it stay untouched.
            builder.subList(first, last).retainAll(elements);
            ImmutableListBase newList = builder.build();
            // An unchanged list means nothing was removed, so no write is made.
            if (EqualityUtil.areEqual(newList, persistent)) {
                break;
            }
            StateListRecord head2 = snapshotStateList.firstStateRecord;
            head2.getClass();
            SnapshotHandle snapshot;
            synchronized (SnapshotKt.lock) {
                snapshot = SnapshotKt.currentSnapshot();
                // The write succeeds only if the record's modification count still matches the
                // value read above; otherwise the loop reads again and retries.
                updated = SnapshotListSupport.attemptUpdate((StateListRecord) SnapshotKt.writableRecord(head2, snapshotStateList, snapshot), modification, newList, true);
            }
            SnapshotKt.notifyWrite(snapshot, snapshotStateList);
        } while (!updated);
        // Example: a parent of 10 and a view from 3 to 7; dropping two elements leaves the parent
        // at 8, so size3 is 2 and the view shrinks from 4 to 2.
        int size3 = size2 - snapshotStateList.size();
        boolean z = size3 > 0;
        if (size3 > 0) {
            this.snapshotVersion = SnapshotListSupport.modification(this.stateList);
            this.size -= size3;
        }
        return z;
    }

    @Override
    public final Object set(int index, Object element) {
        // The index is checked against the view size, and the replaced element is returned.
        SnapshotListSupport.validateRange(index, this.size);
        checkModification();
        Object obj = this.stateList.set(this.offset + index, element);
        this.snapshotVersion = SnapshotListSupport.modification(this.stateList);
        return obj;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        if (fromIndex < 0 || fromIndex > toIndex || toIndex > this.size) {
            IndexErrors.outOfBounds("fromIndex or toIndex are out of bounds");
        }
        checkModification();
        SnapshotStateList snapshotStateList = this.stateList;
        int i = this.offset;
        // Indexes are relative to this view: offset 2 and subList(1, 3) give a view with offset 3
        // over parent positions 3 and 4.
        return new SnapshotStateSubList(snapshotStateList, fromIndex + i, i + toIndex);
    }

    @Override
    public final Object[] toArray() {
        return FontCallback.copyToArray(this);
    }

    @Override
    public final ListIterator listIterator(int index) {
        checkModification();
        Counter counter = new Counter();
        // The counter starts one before index and is handed to the iterator together with this
        // view.
        counter.value = index - 1;
        return new SubListIterator(counter, this);
    }

    @Override
    public final boolean remove(Object obj) {
        int indexOf = indexOf(obj);
        if (indexOf < 0) {
            return false;
        }
        // Only the first equal element is removed.
        remove(indexOf);
        return true;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return FontCallback.copyToTypedArray(this, array);
    }

    @Override
    public final void add(int index, Object element) {
        checkModification();
        this.stateList.add(index + this.offset, element);
        this.size++;
        this.snapshotVersion = SnapshotListSupport.modification(this.stateList);
    }

    @Override
    public final boolean addAll(Collection elements) {
        // Appends by inserting at index size.
        return addAll(this.size, elements);
    }
}
