package unnamed;

/**
 * Value iterator with remove support. It fails fast on changes to the backing map's modCount.
 */
public final class TrieValueIterator extends BaseValueIterator {
    public Object lastKey;
    public boolean canRemove;
    public final TrieValues map;
    public int expectedModCount;

    public TrieValueIterator(final TrieValues builder) {
        super(builder.startKey, builder.backingMap, 1);
        this.map = builder;
        this.expectedModCount = builder.backingMap.modCount;
    }

    @Override // unnamed.BaseValueIterator, java.util.Iterator
    public final Object next() {
        if (this.map.backingMap.modCount != this.expectedModCount) {
            Logger3.throwConcurrentModification();
            return null;
        }
        // The key of the entry about to be returned is remembered so that remove deletes this
        // entry, not the first one holding an equal value.
        this.lastKey = this.nextKey;
        final Object lastValue = super.next();
        this.canRemove = true;
        return lastValue;
    }

    @Override // unnamed.BaseValueIterator, java.util.Iterator
    public final void remove() {
        if (!this.canRemove) {
            ThrowHelper.throwIllegalState();
            return;
        }
        Object lastKey = this.lastKey;
        TrieValues values = this.map;
        ContentRenderer.asMap(values).remove(lastKey);
        this.lastKey = null;
        this.canRemove = false;
        // Resyncs so this iterator's own removal does not fail the next call.
        this.expectedModCount = values.backingMap.modCount;
        // Steps the position back one, matching the one element removed.
        this.index--;
    }
}
