/*
 * Adapts one of two backing stores to java.util.List, choosing by kind on every call: kind 0
 * treats backing as an hq6 whose array is a and whose size is b, and any other kind treats it as
 * an ar6 whose array is a and whose size is c. Most methods delegate to a backing method. Indexed
 * add and addAll on hq6, lastIndexOf, retainAll, and get and set on ar6 work on the array and size
 * fields directly. Iterators and sublists are built over this view with the kind reduced to 0 or
 * 1.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class CollectionListView implements List, g95 {
    /**
     * Fixed at construction and tested in every method; it must match the backing's real type, or
     * the casts throw ClassCastException.
     */
    public final int kind;
    public final Object backing;

    public CollectionListView(Object backing, int kind) {
        this.kind = kind;
        this.backing = backing;
    }

    public void add(int index, Object element) {
        switch (this.kind) {
            case 0: {
                hq6 target = (hq6) this.backing;
                // index may equal the size b, which appends; only values outside 0..b go to p, and
                // the throw null after it stops the method even if p returns.
                if (index < 0 || index > target.b) {
                    target.p(index);
                    throw null;
                }
                int oldSize = target.b;
                int newSize = oldSize + 1;
                Object[] oldArray = target.a;
                // m runs only when the array cannot hold one more element, and target.a is read
                // again afterwards because growing may replace the array.
                if (oldArray.length < newSize) {
                    target.m(newSize, oldArray);
                }
                Object[] array = target.a;
                int oldSize2 = target.b;
                // When inserting before the end, oy.m0 gets index + 1 as destination and the old
                // size as bound; an append skips it. Example: size 3, capacity 3, add at 1 grows
                // through m, stores the element in slot 1 and sets b to 4.
                if (index != oldSize2) {
                    oy.m0(array, index + 1, array, index, oldSize2);
                }
                array[index] = element;
                target.b++;
                break;
            }
            default: {
                ((ar6) this.backing).a(index, element);
                break;
            }
        }
    }

    public boolean addAll(int index, Collection elements) {
        boolean z = false;
        switch (this.kind) {
            case 0: {
                hq6 target = (hq6) this.backing;
                if (index < 0 || index > target.b) {
                    target.p(index);
                    throw null;
                }
                // An empty argument returns false with no change and no capacity check.
                if (!elements.isEmpty()) {
                    z = true;
                    int oldSize = target.b;
                    int newSize = elements.size() + oldSize;
                    Object[] oldArray = target.a;
                    if (oldArray.length < newSize) {
                        target.m(newSize, oldArray);
                    }
                    Object[] array2 = target.a;
                    if (index != target.b) {
                        // The destination here is index + elements.size(); the loop then writes
                        // the new elements in iteration order from slot index. Example: size 2,
                        // inserting two elements at 1 fills slots 1 and 2 and sets b to 4.
                        oy.m0(array2, elements.size() + index, array2, index, target.b);
                    }
                    int i = 0;
                    for (Object element : elements) {
                        int index2 = i + 1;
                        // i starts at 0, so it can be negative only after int overflow, where
                        // q35.B0 runs and throw null ends the loop.
                        if (i < 0) {
                            q35.B0();
                            throw null;
                        }
                        array2[i + index] = element;
                        i = index2;
                    }
                    int b2 = target.b;
                    target.b = elements.size() + b2;
                }
                return z;
            }
            default: {
                return ((ar6) this.backing).e(index, elements);
            }
        }
    }

    public void clear() {
        switch (this.kind) {
            case 0:
                ((hq6) this.backing).d();
                break;
            default:
                ((ar6) this.backing).g();
                break;
        }
    }

    public boolean contains(Object element) {
        switch (this.kind) {
            case 0:
                // Any non-negative g result counts as found, the same value indexOf returns.
                return ((hq6) this.backing).g(element) >= 0;
            default:
                return ((ar6) this.backing).h(element);
        }
    }

    public boolean containsAll(Collection elements) {
        boolean z = true;
        switch (this.kind) {
            case 0: {
                hq6 target = (hq6) this.backing;
                // Stops at the first element g cannot find; an empty argument leaves z true, and
                // the ar6 branch likewise returns true for an empty collection.
                for (Object t : elements) {
                    if (target.g(t) < 0) {
                        z = false;
                        break;
                    }
                }
                return z;
            }
            default: {
                ar6 inputsQueue = (ar6) this.backing;
                for (Object next : elements) {
                    if (!inputsQueue.h(next)) {
                        return false;
                    }
                }
                return true;
            }
        }
    }

    public Object get(int index) {
        switch (this.kind) {
            case 0:
                xz6.a(index, this);
                return ((hq6) this.backing).f(index);
            default:
                br6.a(index, this);
                return ((ar6) this.backing).a[index];
        }
    }

    public int indexOf(Object element) {
        switch (this.kind) {
            case 0:
                return ((hq6) this.backing).g(element);
            default:
                return ((ar6) this.backing).i(element);
        }
    }

    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return ((hq6) this.backing).h();
            default:
                return ((ar6) this.backing).c == 0;
        }
    }

    public Iterator iterator() {
        switch (this.kind) {
            case 0:
                // eq6 gets start position 0 and the kind reduced to 0 or 1, so every non-zero kind
                // maps to 1.
                return new eq6(0, 0, this);
            default:
                return new eq6(0, 1, this);
        }
    }

    public int lastIndexOf(Object element) {
        switch (this.kind) {
            case 0: {
                hq6 target = (hq6) this.backing;
                Object[] array = target.a;
                int size = target.b;
                // null is matched by identity and other values by element.equals(slot), scanning
                // from b - 1 down so the highest matching index wins; -1 means no match.
                if (element == null) {
                    for (int i = size - 1; i >= 0; i--) {
                        if (array[i] == null) {
                            return i;
                        }
                    }
                    return -1;
                }
                for (int i2 = size - 1; i2 >= 0; i2--) {
                    if (element.equals(array[i2])) {
                        return i2;
                    }
                }
                return -1;
            }
            default: {
                ar6 inputsQueue = (ar6) this.backing;
                int i = inputsQueue.c - 1;
                Object[] array2 = inputsQueue.a;
                // Stops at the first slot from the top for which q35.L holds; with none, the loop
                // ends with i at -1, which is returned as not found.
                while (i >= 0 && !q35.L(element, array2[i])) {
                    i--;
                }
                return i;
            }
        }
    }

    public ListIterator listIterator() {
        switch (this.kind) {
            case 0:
                return new eq6(0, 0, this);
            default:
                return new eq6(0, 1, this);
        }
    }

    public Object remove(int index) {
        switch (this.kind) {
            case 0:
                xz6.a(index, this);
                return ((hq6) this.backing).k(index);
            default:
                br6.a(index, this);
                return ((ar6) this.backing).k(index);
        }
    }

    public boolean removeAll(Collection elements) {
        boolean z = true;
        switch (this.kind) {
            case 0: {
                hq6 target = (hq6) this.backing;
                int initialSize = target.b;
                // j runs once per argument element, and true means b changed, so an empty argument
                // yields false.
                for (Iterator it = ((Iterable) elements).iterator(); it.hasNext(); it = it) {
                    target.j(it.next());
                }
                if (initialSize == target.b) {
                    z = false;
                }
                return z;
            }
            default: {
                ar6 inputsQueue = (ar6) this.backing;
                if (elements.isEmpty()) {
                    return false;
                }
                int initialSize2 = inputsQueue.c;
                for (Object remove : elements) {
                    inputsQueue.j(remove);
                }
                return initialSize2 != inputsQueue.c;
            }
        }
    }

    public boolean retainAll(Collection elements) {
        boolean z = true;
        switch (this.kind) {
            case 0: {
                hq6 inputsQueue = (hq6) this.backing;
                int initialSize = inputsQueue.b;
                Object[] array = inputsQueue.a;
                // Walking from the top index down to 0 means removing slot i with k, the call
                // remove(int) uses, never shifts a slot still to be checked; an empty store gives
                // i = -1 and skips the loop. Example: [x, y, z] retaining {x, z} keeps z, removes
                // y at 1, keeps x and returns true.
                int i = initialSize - 1;
                if (i >= 0) {
                    while (true) {
                        if (!elements.contains(array[i])) {
                            inputsQueue.k(i);
                        }
                        if (i == 0) {
                            break;
                        }
                        i--;
                    }
                }
                if (initialSize == inputsQueue.b) {
                    z = false;
                }
                return z;
            }
            default: {
                ar6 inputsQueue2 = (ar6) this.backing;
                int initialSize2 = inputsQueue2.c;
                int i = initialSize2 - 1;
                if (i >= 0) {
                    while (true) {
                        if (!elements.contains(inputsQueue2.a[i])) {
                            inputsQueue2.k(i);
                        }
                        if (i == 0) {
                            break;
                        }
                        i--;
                    }
                }
                if (initialSize2 == inputsQueue2.c) {
                    z = false;
                }
                return z;
            }
        }
    }

    public Object set(int index, Object element) {
        switch (this.kind) {
            case 0:
                xz6.a(index, this);
                return ((hq6) this.backing).n(index, element);
            default:
                br6.a(index, this);
                Object[] inputsQueue = ((ar6) this.backing).a;
                // After br6.a is called with the index, the slot is overwritten in place and the
                // old value returned; size c stays the same.
                Object oldElement = inputsQueue[index];
                inputsQueue[index] = element;
                return oldElement;
        }
    }

    public int size() {
        switch (this.kind) {
            case 0:
                return ((hq6) this.backing).b;
            default:
                return ((ar6) this.backing).c;
        }
    }

    public List subList(int fromIndex, int toIndex) {
        switch (this.kind) {
            case 0:
                xz6.b(fromIndex, toIndex, this);
                return new gq6(fromIndex, toIndex, 0, this);
            default:
                br6.b(fromIndex, toIndex, this);
                return new gq6(fromIndex, toIndex, 1, this);
        }
    }

    public Object[] toArray(Object[] copy) {
        switch (this.kind) {
            case 0:
                return u29.W(this, copy);
            default:
                return u29.W(this, copy);
        }
    }

    public Object[] toArray() {
        switch (this.kind) {
            case 0:
                return u29.V(this);
            default:
                return u29.V(this);
        }
    }

    public ListIterator listIterator(int index) {
        switch (this.kind) {
            case 0:
                return new eq6(index, 0, this);
            default:
                return new eq6(index, 1, this);
        }
    }

    public boolean remove(Object element) {
        switch (this.kind) {
            case 0:
                return ((hq6) this.backing).j(element);
            default:
                return ((ar6) this.backing).j(element);
        }
    }

    public boolean add(Object element) {
        switch (this.kind) {
            case 0:
                ((hq6) this.backing).a(element);
                return true;
            default:
                ((ar6) this.backing).b(element);
                break;
        }
        return true;
    }

    public boolean addAll(Collection elements) {
        switch (this.kind) {
            case 0: {
                hq6 target = (hq6) this.backing;
                // Elements are appended one at a time through a, and the result is true exactly
                // when b changed.
                int initialSize = target.b;
                for (Iterator it = ((Iterable) elements).iterator(); it.hasNext(); it = it) {
                    target.a(it.next());
                }
                return initialSize != target.b;
            }
            default: {
                ar6 inputCommandQueue = (ar6) this.backing;
                // Inserting at c, the current size, places the new elements after the existing
                // ones; the result is whatever e reports.
                return inputCommandQueue.e(inputCommandQueue.c, elements);
            }
        }
    }
}
