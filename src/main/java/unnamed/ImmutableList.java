/*
 * Immutable list backed by an Object array, where only the first length slots count as elements
 * and the list always starts at index 0.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableList extends ImmutableLists {
    public static final ImmutableList EMPTY = new ImmutableList(new Object[0], 0);

    public final transient Object[] elements;

    public final transient int length;

    public ImmutableList(Object[] objArr, int i) {
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final int copyInto(int i, Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i2 = this.length;
        System.arraycopy(objArr2, 0, objArr, i, i2);
        return i + i2;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against length, not the array size, so slots past length cannot be
        // read, and a null slot throws NullPointerException.
        CoroutineExceptionHandler.checkElementIndex(i, this.length);
        Object obj = this.elements[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalLength() {
        return this.length;
    }

    @Override
    public final int internalOffset() {
        return 0;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
