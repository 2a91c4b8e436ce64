/*
 * Wraps one key/value pair handed out while iterating a map builder, so that setValue also writes
 * the new value into the builder and keeps that iteration usable. The entry keeps its own copy of
 * the value, and that copy changes even when the key is no longer in the builder.
 */
package unnamed;

public final class BackingMapEntry
extends SlotRequest
implements MutableEntry {
    public final EntryIterator iterator;
    public Object value;

    public BackingMapEntry(EntryIterator entryIterator, Object key, Object value) {
        super(1, key, value);
        this.iterator = entryIterator;
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object newValue) {
        Object oldValue = this.value;
        this.value = newValue;
        // The iterator's source must be a MapBuilderIterator, or the cast throws
        // ClassCastException.
        MapBuilderIterator builderIterator = (MapBuilderIterator)this.iterator.source;
        MapBuilder builder = builderIterator.builder;
        Object key = this.key;
        // If the key has been removed from the builder, only this entry's copy changes.
        if (builder.containsKey(key)) {
            boolean hasNext = builderIterator.hasNext;
            if (hasNext) {
                if (hasNext) {
                    NodeIterator node = ((NodeIterator[])builderIterator.path)[builderIterator.pathIndex];
                    Object currentKey = node.buffer[node.index];
                    builder.put(key, newValue);
                    // the write may restructure the map, so the iterator is repositioned on its current key
                    builderIterator.resetPath(currentKey != null ? currentKey.hashCode() : 0, builder.root, currentKey, 0, 0, false);
                } else {
                    ExceptionUtils.throwNoSuchElement();
                    return null;
                }
            } else {
                builder.put(key, newValue);
            }
            // Brings the iterator's expected count up to the builder's count after this entry's
            // own write.
            builderIterator.expectedModCount = builder.modCount;
        }
        return oldValue;
    }
}
