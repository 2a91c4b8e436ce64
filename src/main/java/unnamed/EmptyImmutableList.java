/*
 * Immutable list that reports size zero and an empty window, from index 0 to 0, over its backing
 * array. EMPTY is a shared instance over a zero-length array.
 */
package unnamed;

import java.util.Objects;

public final class EmptyImmutableList extends BaseImmutableList {

    public static final EmptyImmutableList EMPTY = new EmptyImmutableList(new Object[0]);

    public final transient Object[] array;

    public EmptyImmutableList(Object[] array) {
        this.array = array;
    }

    @Override
    public final int copyIntoArray(Object[] dest) {
        Object[] source = this.array;
        // Copies zero elements, so dest stays unchanged, and returns zero as the count written.
        System.arraycopy(source, 0, dest, 0, 0);
        return 0;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalArrayEnd() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.array;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against a bound of 0, the list size, before the array is read.
        AngleUtils.checkElementIndex(index, 0);
        Object element = this.array[index];
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int size() {
        return 0;
    }
}
