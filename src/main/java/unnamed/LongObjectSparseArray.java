/*
 * Sorted map from long keys to objects, kept in two parallel arrays and searched by binary search.
 * Removal does not shift entries: it overwrites the value with the pb4.g marker and sets
 * needsCompaction, and get treats that marker as absent. Index reads, size and indexOfKey first
 * squeeze out marked slots so indexes are dense, while put either reuses a marked slot or compacts
 * only when the arrays are full. The first count keys stay in ascending order, which every binary
 * search depends on.
 */
package unnamed;

import java.util.Arrays;

public final class LongObjectSparseArray implements Cloneable {

    /**
     * Set by remove when it marks a slot; cleared by clear and by each compaction pass.
     */
    public boolean needsCompaction;
    public long[] keys;
    public Object[] values;
    /**
     * Number of slots in use, including marked ones until the next compaction; only the first
     * count entries of keys and values are meaningful.
     */
    public int count;

    public LongObjectSparseArray(int initialCapacity) {
        if (initialCapacity == 0) {
            this.keys = ComposerUpdater.EMPTY_LONGS;
            this.values = ComposerUpdater.EMPTY_OBJECTS;
        } else {
            // Capacity is rounded up to the smallest (1 << k) - 12, with k from 4 to 31, that is
            // at least initialCapacity * 8, then divided by 8. For 10, 80 rounds to 116, giving 14
            // slots. If no k fits, the requested size is kept.
            int i = initialCapacity * 8;
            int i2 = 4;
            while (i2 < 32) {
                int _i = (1 << i2) - 12;
                if (i > _i) {
                    ++i2;
                } else {
                    i = _i;
                    break;
                }
            }
            initialCapacity = i / 8;
            this.keys = new long[initialCapacity];
            this.values = new Object[initialCapacity];
        }
    }

    /**
     * Values are nulled so they no longer hold references; keys are left in place because count 0
     * hides them.
     */
    public final void clear() {
        int n = this.count;
        Object[] objects  = this.values;
        for (int i = 0; i < n; ++i) {
            objects[i] = null;
        }
        this.count = 0;
        this.needsCompaction = false;
    }

    public final Object get(long key) {
        Object value;
        // No compaction is needed here, because marked slots keep their keys and the order stays
        // intact; a hit on a marked slot is reported as null.
        int i = ComposerUpdater.binarySearch(this.keys, this.count, key);
        if (i >= 0 && (value = this.values[i]) != pb4.g) {
            return value;
        }
        return null;
    }

    public final int indexOfKey(long key) {
        int end = this.count;
        int output;
        // Compacting first makes the returned index agree with keyAt and valueAt, which also read
        // the compacted arrays.
        if (this.needsCompaction) {
            int i = end;
            long[] longs = this.keys;
            Object[] objects = this.values;
            output = 0;
            // Live entries slide down to the next free position in key order, and the value slots
            // they leave are nulled; for example, values a, marker, b become a, b with count 2.
            for (int dest = 0; dest < i; dest++) {
                Object value = objects[dest];
                if (value != pb4.g) {
                    if (dest != output) {
                        longs[output] = longs[dest];
                        objects[output] = value;

                        objects[dest] = null;
                    }
                    output++;
                }
            }
            this.needsCompaction = false;
            this.count = output;
        }
        return ComposerUpdater.binarySearch(this.keys, this.count, key);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        Object clone = super.clone();
        clone.getClass();
        LongObjectSparseArray clone2 = (LongObjectSparseArray) clone;
        // Cloning the arrays lets the copy change without touching this map; the stored value
        // objects themselves are still shared.
        clone2.keys = (long[]) this.keys.clone();
        clone2.values = (Object[]) this.values.clone();
        return clone2;
    }

    public final boolean isEmpty() {
        return size() == 0;
    }

    public final long keyAt(int index) {
        int valueIndex;
        // The index is checked against count before compaction; an out-of-range index goes to
        // Logger3.fail, and 0 is returned if that call returns.
        if (index >= 0) {
            int limit = this.count;
            if (index < limit) {
                if (this.needsCompaction) {
                    long[] longs = this.keys;
                    Object[] objects = this.values;
                    valueIndex = 0;
                    for (int currentIndex = 0; currentIndex < limit; currentIndex++) {
                        Object value = objects[currentIndex];
                        if (value != pb4.g) {
                            if (currentIndex != valueIndex) {
                                longs[valueIndex] = longs[currentIndex];
                                objects[valueIndex] = value;
                                objects[currentIndex] = null;
                            }
                            valueIndex++;
                        }
                    }
                    this.needsCompaction = false;
                    this.count = valueIndex;
                }
                return this.keys[index];
            }
        }
        Logger3.fail(HashCombiner.append(index, "Expected index to be within 0..size()-1, but was "));
        return 0L;
    }

    /**
     * Adds a mapping from the specified key to the specified value,
     * replacing the previous mapping from the specified key if there was one.
     */
    public final void put(long key, Object value) {
        int count;
        Object[] objects;
        Object DELETED = pb4.g;
        int insertionPoint = ComposerUpdater.binarySearch(keys, this.count, key);
        // The key is already present, possibly in a marked slot, so its value is replaced in
        // place.
        if (insertionPoint >= 0) {
            this.values[insertionPoint] = value;
            return;
        }
        // A negative search result is the complement of the insertion point, and ~ recovers it;
        // with keys 10 and 30, putting 20 gives insertion point 1.
        insertionPoint = ~insertionPoint;
        int highestKeyIndex = this.count;
        // A marked slot at the insertion point can take the new key directly, since its old key
        // lay between the same neighbours and order holds; with keys 10, 20, 30 and 20 removed,
        // putting 15 lands in slot 1.
        if (insertionPoint < highestKeyIndex && this.values[insertionPoint] == DELETED) {
            this.keys[insertionPoint] = key;
            this.values[insertionPoint] = value;
            return;
        }
        // Compaction runs only when the arrays are full and some slots are marked, so it may free
        // room without growing; the insertion point is searched again because entries have moved.
        if (this.needsCompaction && highestKeyIndex >= this.keys.length) {
            count = highestKeyIndex;
            long[] longs = this.keys;
            objects = this.values;
            int output = 0;
            for (int i = 0; i < count; i++) {
                Object value2 = objects[i];
                if (value2 != DELETED) {
                    if (i != output) {
                        longs[output] = longs[i];
                        objects[output] = value2;

                        objects[i] = null;
                    }
                    output++;
                }
            }
            this.needsCompaction = false;
            this.count = output;
            insertionPoint = ~ComposerUpdater.binarySearch(this.keys, output, key);
        }
        count = this.count;
        int keys_size = this.keys.length;
        if (count >= keys_size) {
            // Growth applies the constructor's rounding to count + 1; with 14 slots full, 120
            // rounds up to 244, giving 30 slots.
            int i = (count + 1) * 8;
            int idealIntArraySize = 4;
            while (idealIntArraySize < 32) {
                int _i = (1 << idealIntArraySize) - 12;
                if (i > _i) {
                    idealIntArraySize++;
                } else {
                    i = _i;
                    break;
                }
            }
            int idealByteArraySize = i;
            int i2 = idealByteArraySize / 8;
            this.keys = Arrays.copyOf(this.keys, i2);
            this.values = Arrays.copyOf(this.values, i2);
        }
        count = this.count;
        // When the new key does not go at the end, the entries from insertionPoint to count must
        // make room one slot up before it is written, so ascending order holds.
        if (count - insertionPoint != 0) {
            long[] longs = this.keys;
            oy.l0(longs, longs, insertionPoint + 1, insertionPoint, count);
            objects = this.values;
            oy.m0(objects, insertionPoint + 1, objects, insertionPoint, this.count);
        }
        this.keys[insertionPoint] = key;
        this.values[insertionPoint] = value;
        this.count++;
    }

    /**
     * Removes the mapping from the specified key, if there was any.
     */
    public final void remove(long key) {
        // Removing a missing key, or one already marked, leaves the map unchanged.
        int index = ComposerUpdater.binarySearch(this.keys, this.count, key);
        if (index >= 0) {
            Object[] objects = this.values;
            Object value = objects[index];
            Object deleted = pb4.g;
            if (value != deleted) {
                objects[index] = deleted;
                this.needsCompaction = true;
            }
        }
    }

    public final int size() {
        if (this.needsCompaction) {
            int n = this.count;
            long[] longs = this.keys;
            Object[] objects = this.values;
            int output = 0;
            for (int i = 0; i < n; i++) {
                Object value = objects[i];
                if (value != pb4.g) {
                    if (i != output) {
                        longs[output] = longs[i];
                        objects[output] = value;
                        objects[i] = null;
                    }
                    output++;
                }
            }
            this.needsCompaction = false;
            this.count = output;
        }
        return this.count;
    }

    public final Object valueAt(int index) {
        int valueIndex;
        // Same as keyAt: bounds are checked against the pre-compaction count, and null is returned
        // if Logger3.fail returns.
        if (index >= 0) {
            int limit = this.count;
            if (index < limit) {
                if (this.needsCompaction) {
                    long[] longs = this.keys;
                    Object[] objects = this.values;
                    valueIndex = 0;
                    for (int currentIndex = 0; currentIndex < limit; currentIndex++) {
                        Object value = objects[currentIndex];
                        if (value != pb4.g) {
                            if (currentIndex != valueIndex) {
                                longs[valueIndex] = longs[currentIndex];
                                objects[valueIndex] = value;
                                objects[currentIndex] = null;
                            }
                            valueIndex++;
                        }
                    }
                    this.needsCompaction = false;
                    this.count = valueIndex;
                }
                return this.values[index];
            }
        }
        Logger3.fail(HashCombiner.append(index, "Expected index to be within 0..size()-1, but was "));
        return null;
    }

    @Override
    public final String toString() {
        // size() compacts first, so every index below count is a live entry for keyAt and valueAt.
        if (this.size() <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.count * 28);
        sb.append('{');
        int n = this.count;
        for (int i = 0; i < n; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            long j = this.keyAt(i);
            sb.append(j);
            sb.append('=');
            Object value = this.valueAt(i);
            if (value != sb) {
                sb.append(value);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    /**
     * The argument is ignored; capacity 10 rounds up to 14 slots.
     */
    public LongObjectSparseArray(Object marker) {
        this(10);
    }
}
