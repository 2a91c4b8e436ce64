/*
 * Mutable builder for an insertion-ordered PersistentLinkedSet. Each element is a key in a
 * PersistentHashMapBuilder, and its LinkedValue records the previous and next elements.
 * firstElement and lastElement mark the two ends, with TypedHelper.KIND_TWO as the end marker.
 * build() reuses the last snapshot when the underlying map did not change.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class PersistentLinkedSetBuilder
extends AbstractMutableSet
implements Collection,
ExtendedEventSink {
    public PersistentLinkedSet snapshot;
    public Object firstElement;
    public Object lastElement;
    public final PersistentHashMapBuilder map;

    public PersistentLinkedSetBuilder(PersistentLinkedSet persistentLinkedSet) {
        super(0);
        this.snapshot = persistentLinkedSet;
        this.firstElement = persistentLinkedSet.firstElement;
        this.lastElement = persistentLinkedSet.lastElement;
        this.map = persistentLinkedSet.map.builder();
    }

    @Override
    public final int getSize() {
        return this.map.getSize();
    }

    @Override
    public final boolean add(Object tc) {
        PersistentHashMapBuilder persistentHashMapBuilder = this.map;
        // Duplicates are rejected before any link changes, so adding an existing element keeps its
        // position.
        if (persistentHashMapBuilder.containsKey(tc)) {
            return false;
        }
        // The first element becomes both ends, and its LinkedValue uses the no-argument
        // constructor.
        if (this.isEmpty()) {
            this.firstElement = tc;
            this.lastElement = tc;
            persistentHashMapBuilder.put(tc, new LinkedValue());
            return true;
        }
        // Appending links the old tail forward. For [a, b], adding c rewrites b's entry to (a, c)
        // and stores c with previous b.
        LinkedValue linkedValue = (LinkedValue)persistentHashMapBuilder.get(this.lastElement);
        persistentHashMapBuilder.put(this.lastElement, new LinkedValue(linkedValue.previous, tc));
        persistentHashMapBuilder.put(tc, new LinkedValue(this.lastElement));
        this.lastElement = tc;
        return true;
    }

    public final PersistentLinkedSet build() {
        PersistentHashMap persistentHashMap = this.map.build();
        PersistentLinkedSet persistentLinkedSet = this.snapshot;
        // A new set is created only when the map build returned a different map; otherwise the
        // earlier snapshot is kept.
        if (persistentHashMap != persistentLinkedSet.map) {
            persistentLinkedSet = new PersistentLinkedSet(this.firstElement, this.lastElement, persistentHashMap);
        }
        this.snapshot = persistentLinkedSet;
        return persistentLinkedSet;
    }

    @Override
    public final void clear() {
        this.map.clear();
        // Both ends return to the end marker, matching the now empty map.
        this.lastElement = TypedHelper.KIND_TWO;
        this.firstElement = TypedHelper.KIND_TWO;
    }

    @Override
    public final boolean contains(Object o) {
        return this.map.containsKey(o);
    }

    @Override
    public final Iterator iterator() {
        return new LinkedSetIterator(this);
    }

    @Override
    public final boolean remove(Object object) {
        PersistentHashMapBuilder persistentHashMapBuilder = this.map;
        // Removing from the map gives back the removed element's links, or null if it was not
        // present.
        LinkedValue linkedValue = (LinkedValue)persistentHashMapBuilder.remove(object);
        if (linkedValue == null) {
            return false;
        }
        Object next = linkedValue.next;
        Object previous = linkedValue.previous;
        TypedHelper helper = TypedHelper.KIND_TWO;
        // The neighbours are relinked around the gap: removing b from [a, b, c] gives a the next
        // element c and c the previous element a. At an end, firstElement or lastElement moves
        // instead.
        if (previous != helper) {
            LinkedValue linkedValue2 = (LinkedValue)persistentHashMapBuilder.get(previous);
            persistentHashMapBuilder.put(previous, new LinkedValue(linkedValue2.previous, next));
        } else {
            this.firstElement = next;
        }
        if (next != helper) {
            LinkedValue linkedValue3 = (LinkedValue)persistentHashMapBuilder.get(next);
            persistentHashMapBuilder.put(next, new LinkedValue(previous, linkedValue3.next));
        } else {
            this.lastElement = previous;
        }
        return true;
    }
}
