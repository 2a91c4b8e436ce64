/*
 * Entry iterator shared by two map types, ArrayHashMap for kind 0 and ArrayHashMapVariant for any
 * other kind, each holding an entry list plus an overflow map. index walks the list from -1, and
 * once it passes the list's end, calls go to a lazily created iterator over the overflow map's
 * entry set. hasCurrent records whether next() has run since the last remove(), so each returned
 * entry can be removed at most once.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

// Iterates the array-backed entries first, then the overflow map's entries.
public final class MapEntryIterator implements Iterator {
    public final AbstractMap map;
    /**
     * 0 selects the ArrayHashMap casts; every other value selects ArrayHashMapVariant.
     */
    public final int kind;
    /**
     * Created on first use and reused afterwards, so the overflow walk resumes where it stopped.
     */
    public Iterator delegate;
    /**
     * Position of the last returned entry in entryList, -1 before the first next(); past the
     * list's end it keeps counting while entries come from the overflow iterator.
     */
    public int index;
    /**
     * Set by next() and cleared by remove().
     */
    public boolean hasCurrent;

    public MapEntryIterator(AbstractMap map, int i) {
        this.kind = i;
        this.map = map;
        this.index = -1;
    }

    /**
     * Returns the cached overflow iterator, creating it on the first call from the map's
     * overflowEntries.entrySet().
     */
    public final Iterator delegateIterator() {
        int i = this.kind;
        AbstractMap abstractMap = this.map;
        switch (i) {
            case 0:
                Iterator it = this.delegate;
                if (it == null) {
                    it = ((ArrayHashMap) abstractMap).overflowEntries.entrySet().iterator();
                    this.delegate = it;
                }
                return it;
            default:
                Iterator it2 = this.delegate;
                if (it2 == null) {
                    it2 = ((ArrayHashMapVariant) abstractMap).overflowEntries.entrySet().iterator();
                    this.delegate = it2;
                }
                return it2;
        }
    }

    @Override
    public final boolean hasNext() {
        int i = this.kind;
        boolean z = false;
        AbstractMap abstractMap = this.map;
        switch (i) {
            case 0:
                int i2 = this.index + 1;
                ArrayHashMap arrayHashMap = (ArrayHashMap) abstractMap;
                // More entries exist if the list has a slot after index, or the overflow map has
                // entries left; the isEmpty check avoids creating an iterator for an empty
                // overflow map.
                if (i2 < arrayHashMap.entryList.size() || (!arrayHashMap.overflowEntries.isEmpty() && delegateIterator().hasNext())) {
                    z = true;
                }
                return z;
            default:
                int i3 = this.index + 1;
                ArrayHashMapVariant arrayHashMapVariant = (ArrayHashMapVariant) abstractMap;
                if (i3 < arrayHashMapVariant.entryList.size() || (!arrayHashMapVariant.overflowEntries.isEmpty() && delegateIterator().hasNext())) {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public final Object next() {
        int i = this.kind;
        AbstractMap abstractMap = this.map;
        switch (i) {
            case 0:
                this.hasCurrent = true;
                int i2 = this.index + 1;
                this.index = i2;
                ArrayHashMap arrayHashMap = (ArrayHashMap) abstractMap;
                // index is advanced before the check, so once the list is exhausted each call
                // falls through to the overflow iterator.
                if (i2 < arrayHashMap.entryList.size()) {
                    return (Map.Entry) arrayHashMap.entryList.get(this.index);
                }
                return (Map.Entry) delegateIterator().next();
            default:
                this.hasCurrent = true;
                int i3 = this.index + 1;
                this.index = i3;
                ArrayHashMapVariant arrayHashMapVariant = (ArrayHashMapVariant) abstractMap;
                if (i3 < arrayHashMapVariant.entryList.size()) {
                    return (Map.Entry) arrayHashMapVariant.entryList.get(this.index);
                }
                return (Map.Entry) delegateIterator().next();
        }
    }

    @Override
    public final void remove() {
        int i = this.kind;
        AbstractMap abstractMap = this.map;
        switch (i) {
            case 0:
                ArrayHashMap arrayHashMap = (ArrayHashMap) abstractMap;
                // remove() without a preceding next() only logs an error and returns, rather than
                // throwing.
                if (this.hasCurrent) {
                    this.hasCurrent = false;
                    int count = ArrayHashMap.count;
                    arrayHashMap.checkMutable();
                    // For a list entry, index steps back one after removal so the following next()
                    // reads that same slot again, e.g. removing at 2 leaves index 1.
                    if (this.index < arrayHashMap.entryList.size()) {
                        arrayHashMap.removeArrayEntryAt(this.index);
                        this.index--;
                        break;
                    } else {
                        // Otherwise the entry came from the overflow iterator, which removes it
                        // itself.
                        delegateIterator().remove();
                        break;
                    }
                } else {
                    Logger3.error("remove() was called before next()");
                    return;
                }
            // Same removal rules as above, applied to ArrayHashMapVariant.
            default:
                ArrayHashMapVariant arrayHashMapVariant = (ArrayHashMapVariant) abstractMap;
                if (this.hasCurrent) {
                    this.hasCurrent = false;
                    int count = ArrayHashMapVariant.count;
                    arrayHashMapVariant.checkMutable();
                    if (this.index < arrayHashMapVariant.entryList.size()) {
                        arrayHashMapVariant.removeArrayEntryAt(this.index);
                        this.index--;
                        break;
                    } else {
                        delegateIterator().remove();
                        break;
                    }
                } else {
                    Logger3.error("remove() was called before next()");
                    return;
                }
        }
    }
}
