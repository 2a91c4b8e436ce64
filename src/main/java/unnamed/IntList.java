/*
 * Growable list of primitive ints, backed by an array plus a separate size count. ensureCapacity
 * grows the array, add appends, and removeAt closes the gap left by a removed entry. equals,
 * hashCode and toString look only at the first size entries. Out-of-range indexes go to
 * index-error helpers.
 */
package unnamed;

import java.util.Arrays;

public final class IntList {

    /**
     * Capacity is values.length; entries at or beyond size are leftovers and are never read as
     * list content.
     */
    public int[] values;

    /**
     * Count of live entries; valid indexes run from 0 to size - 1.
     */
    public int size;

    public IntList() {
        this(16);
    }

    public final void add(int value) {
        // Growth is at least by half: with 16 slots full, adding needs 17, so the array becomes
        // max(17, 24) = 24 slots.
        ensureCapacity(this.size + 1);
        int[] iArr = this.values;
        int count = this.size;
        iArr[count] = value;
        this.size = count + 1;
    }

    public final void ensureCapacity(int capacity) {
        int[] iArr = this.values;
        if (iArr.length < capacity) {
            // Existing entries are copied, and the new slots start as zero.
            this.values = Arrays.copyOf(iArr, Math.max(capacity, (iArr.length * 3) / 2));
        }
    }

    public final int get(int index) {
        // With size 3, indexes 0 to 2 are read and index 3 goes to the error helper.
        if (index >= 0 && index < this.size) {
            return this.values[index];
        }
        Logger3.throwIndexOutOfBounds("Index must be between 0 and size");
        return 0;
    }

    public final int last() {
        // An empty list goes to the no-such-element helper instead of reading values.
        if (this.size != 0) {
            int[] iArr = this.values;
            int lastIndex = this.size - 1;
            return iArr[lastIndex];
        }
        SwitchingCallback.throwNoSuchElementWithMessage("IntList is empty.");
        return 0;
    }

    public final void removeAt(int index) {
        if (index < 0 || index >= this.size) {
            Logger3.throwIndexOutOfBounds("Index must be between 0 and size");
            return;
        }
        int[] iArr = this.values;
        int removed = iArr[index];
        if (index != this.size - 1) {
            // When the removed entry is not the last one, the later entries are copied down over
            // it. Removing the last entry only shrinks size, and the vacated slot keeps its old
            // value.
            ArrayUtils2.copyInto(index, index + 1, this.size, iArr, iArr);
        }
        this.size--;
    }

    public final void set(int index, int value) {
        if (index < 0 || index >= this.size) {
            Logger3.throwIndexOutOfBounds("Index must be between 0 and size");
            return;
        }
        int[] iArr = this.values;
        int previous = iArr[index];
        iArr[index] = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntList) {
            IntList intList = (IntList) obj;
            if (intList.size == this.size) {
                int[] iArr = this.values;
                int[] otherValues = intList.values;
                // Compares element by element over 0 until size. With size 0 the range is empty
                // (first greater than last), so two empty lists are equal. Capacity plays no part.
                IntRangeBounds range = ContentRenderer.until(0, this.size);
                int index = range.first;
                int lastIndex = range.last;
                if (index > lastIndex) {
                    return true;
                }
                while (iArr[index] == otherValues[index]) {
                    if (index == lastIndex) {
                        return true;
                    }
                    index++;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int[] iArr = this.values;
        int count = this.size;
        int hash = 0;
        for (int index = 0; index < count; index++) {
            // Sums 31 times each element's hash, so order does not matter: [1, 2] and [2, 1] both
            // give 31 × 3 = 93.
            hash += Integer.hashCode(iArr[index]) * 31;
        }
        return hash;
    }

    @Override
    public final String toString() {
        // Builds text such as "[1, 2, 3]"; an empty list gives "[]".
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        int[] iArr = this.values;
        int count = this.size;
        int index = 0;
        while (true) {
            if (index >= count) {
                sb.append((CharSequence) "]");
                break;
            }
            int value = iArr[index];
            if (index != -1) {
                if (index != 0) {
                    sb.append((CharSequence) ", ");
                }
                sb.append(value);
                index++;
            } else {
                sb.append((CharSequence) "...");
                break;
            }
        }
        String string = sb.toString();
        string.getClass();
        return string;
    }

    public IntList(int capacity) {
        // Capacity 0 shares the IntArrays.EMPTY array, and the first add grows it to max(1, 0) = 1
        // slot. A negative capacity throws NegativeArraySizeException.
        this.values = capacity == 0 ? IntArrays.EMPTY : new int[capacity];
    }
}
