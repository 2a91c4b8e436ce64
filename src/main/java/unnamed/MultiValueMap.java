/*
 * A multimap built on a PageTable. A key holds either a single value or, once it has two or more,
 * a Sink2 list of them. put appends, removeFirst pops the most recently appended value, removeIf
 * drops the values that match a predicate, and flatten gathers every value into one list. After a
 * removal, a list left with one element collapses back to that element, and a key left with none
 * is removed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MultiValueMap {
    public final PageTable map;

    public MultiValueMap(PageTable pageTable) {
        this.map = pageTable;
    }

    public static final void put(PageTable pageTable, Object obj, Object obj2) {
        Object obj3;
        boolean z;
        // A negative result means the key is absent, and ~f gives the free slot to use. Example: f
        // = -6 means the key is absent and it goes into slot 5.
        int f = pageTable.findInsertIndex(obj);
        if (f < 0) {
            z = true;
            obj3 = null;
        } else {
            obj3 = pageTable.values[f];
            z = false;
        }
        // An existing single value becomes a list. Example: a key holding a, then put b gives [a,
        // b], and put c gives [a, b, c].
        if (obj3 != null) {
            Sink2 sink2;
            if (obj3 instanceof Sink2) {
                sink2 = (Sink2) obj3;
            } else {
                Object[] emptyArray = ObjectListDefaults.EMPTY_ARRAY;
                sink2 = new Sink2(2);
                sink2.add(obj3);
            }
            sink2.add(obj2);
            obj2 = sink2;
        }
        // A new key needs both its key and value slots written, while an existing key only has its
        // value replaced.
        if (z) {
            int i = ~f;
            pageTable.keys[i] = obj;
            pageTable.values[i] = obj2;
        } else {
            pageTable.values[f] = obj2;
        }
    }

    /**
     * Returns null for a missing key. For a single value, it removes the key and returns that
     * value. For a list, it removes and returns the last element. Example: [a, b, c] returns c and
     * leaves [a, b]; [a, b] returns b and the key then holds a alone.
     */
    public static final Object removeFirst(PageTable pageTable, EntryKey entryKey) {
        Object orDefault = pageTable.get(entryKey);
        if (orDefault == null) {
            return null;
        }
        boolean z = orDefault instanceof Sink2;
        Object obj = orDefault;
        if (!z) {
            pageTable.remove(entryKey);
            return obj;
        }
        Sink2 sink2 = (Sink2) orDefault;
        if (!sink2.isEmpty()) {
            int i = sink2.size - 1;
            Object f = sink2.get(i);
            sink2.removeAt(i);
            f.getClass();
            // The empty check runs first, so a key that was removed is never reset by the size-one
            // check.
            if (sink2.isEmpty()) {
                pageTable.remove(entryKey);
            }
            if (sink2.size == 1) {
                pageTable.set(entryKey, sink2.first());
            }
            return f;
        }
        // An empty list stored under a key is handed to
        // SwitchingCallback.throwNoSuchElementWithMessage; the null return only follows that call.
        SwitchingCallback.throwNoSuchElementWithMessage("List is empty.");
        return null;
    }

    /**
     * A single value removes the whole key when the predicate accepts it. A list is filtered in
     * place and then collapsed or removed as in removeFirst.
     */
    public static final void removeIf(PageTable pageTable, EntryKey entryKey, Function1 oneArgFunction) {
        Object orDefault = pageTable.get(entryKey);
        if (orDefault == null) {
            return;
        }
        boolean z = orDefault instanceof Sink2;
        if (!z) {
            if (((Boolean) oneArgFunction.invoke(orDefault)).booleanValue()) {
                pageTable.remove(entryKey);
            }
        } else {
            Sink2 sink2 = (Sink2) orDefault;
            int i = sink2.size;
            Object[] objArr = sink2.content;
            int i3 = 0;
            IntRangeValue range = RangeUtils.until(0, i);
            int i2 = range.first;
            int last = range.last;
            // Compact the kept elements towards the front, counting the removed ones.
            if (i2 <= last) {
                while (true) {
                    // Each element is first copied down by the number of elements removed so far
                    // and only then tested. Example: filtering [a, b, c] for b: a stays at 0; b is
                    // written to 1 and counted; c is written to 1, giving [a, c] with size 2.
                    objArr[i2 - i3] = objArr[i2];
                    if (((Boolean) oneArgFunction.invoke(objArr[i2])).booleanValue()) {
                        i3++;
                    }
                    if (i2 == last) {
                        break;
                    }
                    i2++;
                }
            }
            // Clears the vacated tail slots so the array holds no stale references. Example: size
            // 3 with one element removed clears index 2.
            ArrayUtils2.fillRange(i - i3, i, null, objArr);
            sink2.size -= i3;
            if (sink2.isEmpty()) {
                pageTable.remove(entryKey);
            }
            if (sink2.size == 1) {
                pageTable.set(entryKey, sink2.first());
            }
        }
    }

    /**
     * Returns the shared EMPTY_LIST for an empty table. Otherwise it builds a new list, in slot
     * order, containing single values plus the contents of each list value.
     */
    public static final Sink2 flatten(PageTable pageTable) {
        if (pageTable.isEmpty()) {
            return ObjectListDefaults.EMPTY_LIST;
        }
        Sink2 sink2 = new Sink2();
        Object[] objArr = pageTable.values;
        long[] jArr = pageTable.metadata;
        // Words 0 through length are scanned, which leaves out the last metadata word.
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                // Each metadata word covers eight slots; a control byte below 0x80 marks an occupied slot.
                if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 for every word before the last scanned one. For the last word, i -
                    // length is 0, ~0 shifted right by 31 is 1, so only 7 slots are scanned.
                    int i3 = 8 - (~(i - length) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        if ((255 & j) < 128) {
                            // The slot index is the word number times eight plus the byte position
                            // within the word.
                            Object obj2 = objArr[(i << 3) + i4];
                            if (obj2 instanceof Sink2) {
                                sink2.addAll((Sink2) obj2);
                            } else {
                                obj2.getClass();
                                sink2.add(obj2);
                            }
                        }
                        j >>= 8;
                    }
                    // Only the final word scans fewer than eight slots, so the method returns
                    // right after it.
                    if (i3 != 8) {
                        return sink2;
                    }
                }
                if (i == length) {
                    return sink2;
                }
                i++;
            }
        }
        return sink2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MultiValueMap) {
            return this.map.equals(((MultiValueMap) obj).map);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiValueMap(map=" + this.map + ')';
    }
}
