/*
 * Iterates the live entries of an IndexedMap by walking its order array and skipping any position
 * whose slot is negative or whose key is null. classId chooses what next() yields: 0 an
 * IndexedMapEntry, 1 the key, any other value the value. Each variant records the key it returned
 * so remove() can delete it from the map, and each step moves the index past dead slots at once,
 * which keeps hasNext a plain bounds check.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class MapIterator implements Iterator, MutableIteratorMarker {
    /**
     * Key of the last next() result; remove() clears it, so a second remove without an intervening
     * next() is refused.
     */
    public String lastKey;
    public final int classId;
    public final IndexedMap map;
    /**
     * Position in map.order, kept at a live slot or at map.count once the walk ends.
     */
    public int index;

    public MapIterator(IndexedMap map, int i) {
        this.classId = i;
        // Each variant starts at the first occupied slot.
        switch (i) {
            case 1:
                this.map = map;
                while (true) {
                    int index = this.index;
                    IndexedMap current = this.map;
                    // An empty map, or one holding only dead slots, leaves index at count, so
                    // hasNext is false from the start.
                    if (index >= current.count) {
                        return;
                    }
                    int slot = current.order[index];
                    // A position is live only when its slot is non-negative and that slot's key is
                    // present; e.g. order [-1, 2] with keys[2] set stops at index 1.
                    if (slot >= 0 && current.keys[slot] != null) {
                        break;
                    }
                    index++;
                    this.index = index;
                }
                return;
            case 2:
                this.map = map;
                while (true) {
                    int index = this.index;
                    IndexedMap current = this.map;
                    if (index >= current.count) {
                        return;
                    }
                    int slot = current.order[index];
                    if (slot >= 0 && current.keys[slot] != null) {
                        break;
                    }
                    index++;
                    this.index = index;
                }
                return;
            default:
                this.map = map;
                while (true) {
                    int index = this.index;
                    IndexedMap current = this.map;
                    if (index >= current.count) {
                        return;
                    }
                    int slot = current.order[index];
                    if (slot >= 0 && current.keys[slot] != null) {
                        break;
                    }
                    index++;
                    this.index = index;
                }
                return;
        }
    }

    @Override
    public final boolean hasNext() {
        int classId = this.classId;
        IndexedMap map = this.map;
        switch (classId) {
            case 0:
                // The index never rests on a dead slot, so comparing against count is enough; the
                // three branches are the same.
                return this.index < map.count;
            case 1:
                return this.index < map.count;
            default:
                return this.index < map.count;
        }
    }

    @Override
    public final Object next() {
        int classId = this.classId;
        Object result = null;
        IndexedMap map = this.map;
        switch (classId) {
            case 0:
                if (hasNext()) {
                    // Read the current slot, record its key, build the entry, then step past it
                    // and past any dead slots that follow, as the constructor does.
                    int slot = map.order[this.index];
                    String key = map.keys[slot];
                    key.getClass();
                    this.lastKey = key;
                    // Objects.requireNonNull throws NullPointerException if a live slot has a null
                    // value.
                    IndexedMapEntry entry = new IndexedMapEntry(map, key, Objects.requireNonNull(map.values[slot]));
                    this.index++;
                    while (true) {
                        int index = this.index;
                        if (index >= map.count) {
                            return entry;
                        }
                        int slotIndex = map.order[index];
                        if (slotIndex >= 0 && map.keys[slotIndex] != null) {
                            break;
                        }
                        index++;
                        this.index = index;
                    }
                    return entry;
                }
                // With nothing left, ExceptionUtils.throwNoSuchElement is called; the null return
                // is reached only if that call comes back.
                ExceptionUtils.throwNoSuchElement();
                return result;
            case 1:
                if (hasNext()) {
                    int slot = map.order[this.index];
                    String key = map.keys[slot];
                    key.getClass();
                    this.lastKey = key;
                    this.index++;
                    while (true) {
                        int index = this.index;
                        if (index >= map.count) {
                            break;
                        }
                        int slotIndex = map.order[index];
                        if (slotIndex >= 0 && map.keys[slotIndex] != null) {
                            break;
                        }
                        index++;
                        this.index = index;
                    }
                    // The key variant returns lastKey, captured before the index moved on.
                    result = this.lastKey;
                    result.getClass();
                    return result;
                }
                ExceptionUtils.throwNoSuchElement();
                return result;
            default:
                if (hasNext()) {
                    int slot = map.order[this.index];
                    String key = map.keys[slot];
                    key.getClass();
                    this.lastKey = key;
                    // The value comes from the same slot as the key; a null value fails at
                    // getClass with NullPointerException.
                    result = map.values[slot];
                    result.getClass();
                    this.index++;
                    while (true) {
                        int index = this.index;
                        if (index >= map.count) {
                            return result;
                        }
                        int slotIndex = map.order[index];
                        if (slotIndex >= 0 && map.keys[slotIndex] != null) {
                            return result;
                        }
                        index++;
                        this.index = index;
                    }
                }
                ExceptionUtils.throwNoSuchElement();
                return result;
        }
    }

    @Override
    public final void remove() {
        int classId = this.classId;
        IndexedMap map = this.map;
        switch (classId) {
            case 0: {
                String lastKey = this.lastKey;
                if (lastKey != null) {
                    // Removal goes by key through the map itself; index is left as it is, so the
                    // walk continues from the next live position already found.
                    map.remove(lastKey);
                    this.lastKey = null;
                } else {
                    // remove() before any next(), or twice in a row, goes to
                    // Logger3.throwIllegalState with this message.
                    Logger3.throwIllegalState("next() must be called before remove()");
                }
                return;
            }
            case 1: {
                String lastKey = this.lastKey;
                if (lastKey != null) {
                    map.remove(lastKey);
                    this.lastKey = null;
                } else {
                    Logger3.throwIllegalState("next() must be called before remove()");
                }
                return;
            }
            default: {
                String lastKey = this.lastKey;
                if (lastKey != null) {
                    map.remove(lastKey);
                    this.lastKey = null;
                } else {
                    Logger3.throwIllegalState("next() must be called before remove()");
                }
                return;
            }
        }
    }
}
