/*
 * Presents a HashMapBuilder as a live set of its entries or of its keys, reading from and removing
 * through that map. Adding is never supported. remove, removeAll and retainAll call the map's
 * checkIsMutable before changing anything. Size, emptiness and iteration come from the map itself.
 * The iterator is a HashMapBuilderIterator in mode 0 for entries and mode 1 for keys.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

// kind 0 views the entries of the map, any other kind its keys
public final class MapView2 extends AbstractMutableSetBase {
    /**
     * Read on every call, so one class serves both views.
     */
    public final int kind;
    public final HashMapBuilder backingMap;

    public MapView2(HashMapBuilder backingMap, int kind) {
        super(0);
        this.kind = kind;
        this.backingMap = backingMap;
    }

    @Override
    public final boolean add(Object obj) {
        // An entry add touches the argument first, so a null entry throws NullPointerException
        // rather than UnsupportedOperationException.
        switch (this.kind) {
            case 0:
                ((Map.Entry) obj).getClass();
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                // Both views check the collection for null before refusing to add.
                collection.getClass();
                throw new UnsupportedOperationException();
            default:
                collection.getClass();
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                // Clearing either view empties the whole backing map.
                this.backingMap.clear();
                return;
            default:
                this.backingMap.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // An entry is contained only when its key is present and the stored value equals
                // its value by areEqual. With the map {a=1}, the entry a=1 is found but a=2 is
                // not.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    HashMapBuilder map = this.backingMap;
                    int index = map.findKey(entry.getKey());
                    if (index >= 0) {
                        Object[] values = map.valuesArray;
                        values.getClass();
                        return EqualityUtil.areEqual(values[index], entry.getValue());
                    }
                }
                return false;
            default:
                return this.backingMap.containsKey(obj);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                // The entry view hands the whole check to the map. The key view uses the
                // superclass implementation.
                return this.backingMap.containsAllEntries(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return this.backingMap.isEmpty();
            default:
                return this.backingMap.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new HashMapBuilderIterator(this.backingMap, 0);
            default:
                return new HashMapBuilderIterator(this.backingMap, 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        boolean z = true;
        switch (this.kind) {
            case 0:
                // A non-entry is rejected before the mutability check, so it returns false even on
                // a map that would fail that check.
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                HashMapBuilder map = this.backingMap;
                map.checkIsMutable();
                int index = map.findKey(entry.getKey());
                // Removal needs both key and value to match. With {a=1}, removing the entry a=2
                // returns false and leaves the map unchanged.
                if (index >= 0) {
                    Object[] values = map.valuesArray;
                    values.getClass();
                    if (EqualityUtil.areEqual(values[index], entry.getValue())) {
                        map.removeEntryAt(index);
                        return z;
                    }
                }
                return false;
            default:
                HashMapBuilder map2 = this.backingMap;
                map2.checkIsMutable();
                // findKey gives a negative index when the key is absent, which makes the result
                // false. Otherwise the entry at that index is removed and true is returned.
                int index2 = map2.findKey(obj);
                if (index2 < 0) {
                    z = false;
                } else {
                    map2.removeEntryAt(index2);
                }
                return z;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                HashMapBuilder map = this.backingMap;
                // Mutability is checked before delegating to the superclass, so the check runs
                // even when nothing would be removed.
                map.checkIsMutable();
                return super.removeAll(collection);
            default:
                HashMapBuilder map2 = this.backingMap;
                map2.checkIsMutable();
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                HashMapBuilder map = this.backingMap;
                map.checkIsMutable();
                return super.retainAll(collection);
            default:
                HashMapBuilder map2 = this.backingMap;
                map2.checkIsMutable();
                return super.retainAll(collection);
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // Both views report the map's entry count, read from its length field.
                return this.backingMap.length;
            default:
                return this.backingMap.length;
        }
    }
}
