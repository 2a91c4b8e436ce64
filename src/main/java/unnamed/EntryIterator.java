/*
 * Presents three underlying iterators through one Iterator: kind 0 walks a trie map builder's
 * entries, kind 1 an ordered trie map builder's entries, and kind 2 the items of a read-only
 * collection. Each constructor fixes the kind and builds the source, and every method switches on
 * kind to cast and forward.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator, MutableIteratorMarker {
    public final int kind;
    public final Iterator source;

    public EntryIterator(OrderedTrieMapBuilder builder) {
        kind = 1;
        // A path of 8 node iterators is preallocated, each holding this wrapper, and handed to the
        // entries iterator.
        NodeIterator[] path = new NodeIterator[8];
        for (int i = 0; i < 8; i++) {
            path[i] = new OrderedNodeIterator(this);
        }
        source = new OrderedEntriesIterator(builder, path);
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                // Kinds 0 and 1 read the hasMore field directly instead of calling hasNext.
                return ((TrieEntriesIterator) source).hasMore;
            case 1:
                return ((OrderedEntriesIterator) source).hasMore;
            default:
                return source.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                return (Map.Entry) ((TrieEntriesIterator) source).next();
            case 1:
                return (Map.Entry) ((OrderedEntriesIterator) source).next();
            default:
                return (CollectionItem) source.next();
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                ((TrieEntriesIterator) source).remove();
                return;
            case 1:
                ((OrderedEntriesIterator) source).remove();
                return;
            default:
                // Removal is refused for kind 2, whose source iterates a read-only collection.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public EntryIterator(TrieMapBuilder builder) {
        kind = 0;
        NodeIterator[] path = new NodeIterator[8];
        for (int i = 0; i < 8; i++) {
            path[i] = new TrieNodeIterator(this);
        }
        source = new TrieEntriesIterator(builder, path);
    }

    public EntryIterator(ItemCollection collection) {
        kind = 2;
        source = collection.items.iterator();
    }
}
