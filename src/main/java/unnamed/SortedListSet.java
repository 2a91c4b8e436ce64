/*
 * Sorted set backed by a list kept in the order of the set's comparator. Lookups use binary search
 * through lowerIndex and upperIndex, which turn a search result into a boundary index; ceiling,
 * higher, floor and lower read the element at or just before that boundary. When the other set
 * uses the same comparator, containsAll and equals walk both sets in order instead of searching
 * once per element.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.NoSuchElementException;
import java.util.Set;

public final class SortedListSet extends AbstractSortedSet {
    public static final SortedListSet EMPTY;
    /**
     * Must be sorted by comparator, or binary search returns wrong positions.
     */
    public final transient ImmutableLists items;

    static {
        ListItr defaultIterator = ImmutableLists.defaultIterator;
        RegularList emptyList = RegularList.EMPTY;
        EMPTY = new SortedListSet(emptyList, NaturalComparator.INSTANCE);
    }

    public SortedListSet(ImmutableLists items, Comparator comparator) {
        super(comparator);
        this.items = items;
    }

    @Override
    public final ImmutableLists asList() {
        return this.items;
    }

    @Override
    public final int copyInto(int offset, Object[] dest) {
        return this.items.copyInto(offset, dest);
    }

    @Override
    public final Object[] internalArray() {
        return this.items.internalArray();
    }

    @Override
    public final Object ceiling(Object o) {
        // Gives the first index whose element is not below o. For [10, 20, 30], ceiling(20) is 20,
        // ceiling(25) is 30, and ceiling(35) reaches size and returns null.
        int index = lowerIndex(o, true);
        ImmutableLists list = this.items;
        if (index == list.size()) {
            return null;
        }
        return list.get(index);
    }

    @Override 
    public final boolean contains(Object o) {
        // Null, or an element the comparator cannot handle, gives false instead of throwing.
        boolean result = false;
        if (o != null) {
            try {
                int index = Collections.binarySearch(this.items, o, this.comparator);
                if (index >= 0) {
                    result = true;
                }
            } catch (ClassCastException ignored) {
            }
        }
        return result;
    }

    @Override 
    public final boolean containsAll(Collection collection) {
        if (collection instanceof SortedSetView) {
            collection = ((SortedSetView) collection).unwrap();
        }
        Collection other = (Collection) collection;
        Comparator comparator = this.comparator;
        // The ordered merge below is only correct when both sides share this comparator; any other
        // collection, or one with at most one element, goes through the generic check.
        if (!DurationFactory.sameComparator(comparator, other) || collection.size() <= 1) {
            return super.containsAll(collection);
        }
        ElementIterator elementIterator = listIterator();
        java.util.Iterator iterator = collection.iterator();
        IndexedListIterator indexedIterator = (IndexedListIterator) elementIterator;
        // An empty set cannot hold the two or more elements, so the check falls through to false.
        if (indexedIterator.hasNext()) {
            Object element = iterator.next();
            Object element2 = indexedIterator.next();
            try {
                while (true) {
                    // This set advances while its element is smaller, the other set advances on a
                    // match, and a larger element here means the other's element is missing. For
                    // this [1, 3, 5], other [3, 5] gives true and other [2, 3] fails at 2. Null or
                    // incomparable elements end the walk with false.
                    int compare = comparator.compare(element2, element);
                    if (compare < 0) {
                        if (!indexedIterator.hasNext()) {
                            return false;
                        }
                        element2 = indexedIterator.next();
                    } else if (compare == 0) {
                        if (!iterator.hasNext()) {
                            return true;
                        }
                        element = iterator.next();
                    } else if (compare > 0) {
                        return false;
                    }
                }
            } catch (NullPointerException | ClassCastException ignored) {
            }
        }
        return false;
    }

    @Override
    public final int internalLength() {
        return this.items.internalLength();
    }

    @Override
    public final java.util.Iterator descendingIterator() {
        // Iterates a reversed view of the list from its start, so the largest element comes first.
        return this.items.reverse().listIterator(0);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Set) {
            Set other = (Set) o;
            // Sets of different sizes are never equal; two empty sets are equal whatever their
            // comparators.
            if (this.items.size() == other.size()) {
                if (isEmpty()) {
                    return true;
                }
                Comparator comparator = this.comparator;
                Collection collection = (Collection) other;
                if (!DurationFactory.sameComparator(comparator, collection)) {
                    // With different orderings only membership can be compared; equal size plus
                    // containment means the sets are equal.
                    return containsAll(other);
                }
                java.util.Iterator iterator = other.iterator();
                try {
                    ElementIterator elementIterator = listIterator();
                    while (true) {
                        IndexedListIterator indexedIterator = (IndexedListIterator) elementIterator;
                        if (!indexedIterator.hasNext()) {
                            return true;
                        }
                        Object element = indexedIterator.next();
                        Object element2 = iterator.next();
                        // With the same comparator both sets iterate in the same order, so
                        // pairwise comparison decides; any null in the other set fails.
                        if (element2 == null || comparator.compare(element, element2) != 0) {
                            return false;
                        }
                    }
                } catch (ClassCastException | NoSuchElementException ignored) {
                }
            }
        }
        return false;
    }

    @Override
    public final int internalOffset() {
        return this.items.internalOffset();
    }

    @Override
    public final Object first() {
        if (!isEmpty()) {
            return this.items.get(0);
        }
        ExceptionUtils.throwEmpty();
        return null;
    }

    @Override
    public final Object floor(Object o) {
        // upperIndex gives the index just past the last element not above o; one less is that
        // element, or -1 if there is none. For [10, 20, 30], floor(20) and floor(25) give 20, and
        // floor(5) gives null.
        int index = upperIndex(o, true) - 1;
        if (index == -1) {
            return null;
        }
        return this.items.get(index);
    }

    @Override
    public final boolean isPartial() {
        return this.items.isPartial();
    }

    @Override
    public final ElementIterator listIterator() {
        return this.items.listIterator(0);
    }

    @Override
    public final Object higher(Object o) {
        // The exclusive search skips an equal element, so higher(20) on [10, 20, 30] gives 30.
        int index = lowerIndex(o, false);
        ImmutableLists list = this.items;
        if (index == list.size()) {
            return null;
        }
        return list.get(index);
    }

    @Override
    public final Object last() {
        if (!isEmpty()) {
            ImmutableLists unwrapped = this.items;
            return unwrapped.get(unwrapped.size() - 1);
        }
        ExceptionUtils.throwEmpty();
        return null;
    }

    @Override
    public final Object lower(Object o) {
        // lower(20) on [10, 20, 30]: upperIndex is 1, and one less selects 10.
        int index = upperIndex(o, false) - 1;
        if (index == -1) {
            return null;
        }
        return this.items.get(index);
    }

    @Override
    public final int size() {
        return this.items.size();
    }

    /**
     * Returns this for the full range, and an empty set with the same comparator when from is not
     * below to; on three items, (0, 3) gives this and (2, 2) gives an empty set.
     */
    public final SortedListSet subsetByIndex(int from, int to) {
        ImmutableLists list = this.items;
        if (from == 0 && to == list.size()) {
            return this;
        }
        Comparator comparator = this.comparator;
        if (from < to) {
            return new SortedListSet(list.subList(from, to), comparator);
        }
        return AbstractSortedSet.emptySetWith(comparator);
    }

    public final int upperIndex(Object o, boolean inclusive) {
        o.getClass();
        Comparator comparator = this.comparator;
        int index = Collections.binarySearch(this.items, o, comparator);
        // binarySearch encodes a miss as -(insertion point) - 1, so ~index recovers the point;
        // searching 25 in [10, 20, 30] gives -3, and ~(-3) = 2. inclusive decides whether an exact
        // match lies before the boundary.
        if (index >= 0) {
            return inclusive ? index + 1 : index;
        }
        return ~index;
    }

    public final int lowerIndex(Object o, boolean inclusive) {
        o.getClass();
        Comparator comparator = this.comparator;
        int index = Collections.binarySearch(this.items, o, comparator);
        // Inclusive keeps an exact match at the boundary; exclusive moves past it.
        if (index >= 0) {
            return inclusive ? index : index + 1;
        }
        return ~index;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
