/*
 * Lets a caller change an entry's value while it iterates a persistent hash map builder. The new
 * value is stored locally and, if the key is still present, written to the builder. The owning
 * iterator's path and expected modification count are then brought back in line with the builder.
 */
package unnamed;

public final class BoundMapEntry extends SlotRequest implements MutableEntry {
    public final EntryIterator owner;
    public Object value;

    public BoundMapEntry(EntryIterator owner, Object key, Object value) {
        super(0, key, value);
        this.owner = owner;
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
        HashTable hashTable = (HashTable)this.owner.base;
        PersistentHashMapBuilder builder = hashTable.builder;
        Object key = this.key;
        // If the key has since left the builder, only this entry's own value changes and the
        // builder is untouched; the old value is still returned.
        if (!builder.containsKey(key)) {
            return oldValue;
        } else {
            if (hashTable.positioned) {
                if (!hashTable.positioned) {
                    ExceptionUtils.illegalState();
                    return null;
                }

                // The element at the iterator's current slot is captured before put, because put
                // may rebuild nodes. resetPath then walks from the builder's new root using that
                // element's hash, which is 0 for a null element.
                HashNode node = ((HashNode[])hashTable.path)[hashTable.pathIndex];
                Object elementInNode = node.buffer[node.index];
                builder.put(key, newValue);
                int i;
                if (elementInNode != null) {
                    i = elementInNode.hashCode();
                } else {
                    i = 0;
                }

                hashTable.resetPath(i, builder.root, elementInNode, 0);
            } else {
                builder.put(key, newValue);
            }

            // After this entry's own put, this stores the builder's modification count as the one
            // the iterator expects.
            hashTable.expectedModCount = builder.modCount;
            return oldValue;
        }
    }
}
