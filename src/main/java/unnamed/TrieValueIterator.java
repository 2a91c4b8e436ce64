package unnamed;

/**
 * Value iterator with remove support. It fails fast on changes to the backing map's modCount.
 */
public final class TrieValueIterator extends BaseValueIterator {
    public Object lastValue;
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
        // Remembered so that remove can delete this value.
        final Object lastValue = super.next();
        this.lastValue = lastValue;
        this.canRemove = true;
        return lastValue;
    }

    @Override // unnamed.BaseValueIterator, java.util.Iterator
    public final void remove() {
        if (!this.canRemove) {
            ThrowHelper.throwIllegalState();
            return;
        }
        Object lastValue = this.lastValue;
        TrieValues values = this.map;
        ContentRenderer.asValues(values).remove(lastValue);
        this.lastValue = null;
        this.canRemove = false;
        // Resyncs so this iterator's own removal does not fail the next call.
        this.expectedModCount = values.backingMap.modCount;
        // Steps the position back one, matching the one element removed.
        this.index--;
    }
}
