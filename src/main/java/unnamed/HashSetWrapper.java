/*
 * Adapts a ScatterSet to java.util.Set. Both fields hold the same ScatterSet, so reads through
 * original and writes through set act on one table. Most methods forward to it. addAll and
 * removeAll loop over the input and report a change by comparing the size before and after.
 * removeAll repeats the set's hash lookup inline and deletes each hit with removeElementAt.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class HashSetWrapper implements SetMarker, Set, MutableIteratorMarker {

    public final ScatterSet original;
    public final ScatterSet set;

    public HashSetWrapper(ScatterSet original) {
        this.original = original;
        this.set = original;
    }

    @Override
    public boolean add(Object element) {
        return this.set.add(element);
    }

    @Override
    public boolean addAll(Collection elements) {
        Iterable iterable = (Iterable) elements;
        ScatterSet set = this.set;
        int size = set.size;
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            set.insert(it.next());
        }
        // For example, adding [a, a, b] to an empty set inserts two elements, so the size goes
        // from 0 to 2 and the result is true. Adding only elements already present returns false.
        return size != set.size;
    }

    @Override
    public void clear() {
        this.set.clear();
    }

    @Override
    public boolean contains(Object element) {
        return this.original.contains(element);
    }

    @Override
    public boolean containsAll(Collection elements) {
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            if (!this.original.contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another HashSetWrapper can compare equal, and equality is then decided by the two
        // backing sets.
        if (other == null || HashSetWrapper.class != other.getClass()) {
            return false;
        }
        return this.original.equals(((HashSetWrapper) other).original);
    }

    public int hashCode() {
        return this.original.hashCode();
    }

    @Override
    public boolean isEmpty() {
        return this.original.size == 0;
    }

    @Override
    public Iterator iterator() {
        return new SetIterator(this);
    }

    @Override
    public boolean remove(Object element) {
        return this.set.remove(element);
    }

    @Override
    public boolean removeAll(Collection elements) {
        Iterable iterable = (Iterable) elements;
        ScatterSet set = this.set;
        int size = set.size;
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            // The element hash is scrambled by a multiply and then a xor with itself shifted left
            // 16, with null hashing as 0. The low seven bits become the tag compared against
            // metadata, and the rest, masked by capacity, give the first probe position.
            int hashCode = (element != null ? element.hashCode() : 0) * -862048943;
            int hash = hashCode ^ hashCode << 16;
            int tag = hash & 0x7f;
            int mask = set.capacity;
            int probeIndex = hash >>> 7 & mask;
            int probeOffset = 0;
            int foundIndex = -1;
            // Probe the open-addressing groups until the element or an empty slot is found
            probe:
            while (true) {
                long[] metadata = set.metadata;
                int slot = probeIndex >> 3;
                int shift = (probeIndex & 7) << 3;
                // Reads the eight metadata bytes starting at probeIndex, which may span two longs.
                // When shift is 0, the term built from -(long) shift >> 63 is 0 and drops the
                // second long. When shift is 8, that term is -1 and keeps the second long's low
                // byte.
                long group = (metadata[slot + 1] << (64 - shift) & (-(long) shift >> 63)) | (metadata[slot] >>> shift);
                long matches = tag * 72340172838076673L ^ group;
                // candidates has a high bit set for each byte that may hold the tag, and each one
                // is confirmed against elements before it counts as a hit.
                long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
                while (candidates != 0L) {
                    // The trailing-zero count divided by 8 gives the byte position in the group,
                    // which is added to probeIndex and wrapped by mask.
                    int index = (Long.numberOfTrailingZeros(candidates) >> 3) + probeIndex & mask;
                    if (Intrinsics.areEqual(set.elements[index], element)) {
                        foundIndex = index;
                        break probe;
                    }
                    candidates &= candidates - 1L;
                }
                if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                    break;
                }
                probeOffset += 8;
                // Steps grow by 8 each round, so with mask 31 a start of 3 visits 11, then 27,
                // then (27 + 24) & 31 = 19.
                probeIndex = probeIndex + probeOffset & mask;
            }
            if (foundIndex >= 0) {
                set.removeElementAt(foundIndex);
            }
        }
        return size != set.size;
    }

    @Override
    public boolean retainAll(Collection elements) {
        return this.set.retainAll(elements);
    }

    @Override
    public int size() {
        return this.original.size;
    }

    @Override
    public Object[] toArray(Object[] array) {
        return FontCallback.toTypedArray(this, array);
    }

    public String toString() {
        return this.original.toString();
    }

    @Override
    public Object[] toArray() {
        return FontCallback.toArray(this);
    }
}
