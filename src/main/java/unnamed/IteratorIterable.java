/*
 * Iterable that returns the iterator it was built with, the same object on every call; the stored
 * key index is read but does not change the result.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorIterable implements SequenceIterable {
    public final int $keyIndex;
    public final Iterator $iterator;

    public IteratorIterable(int i, Iterator it) {
        this.$keyIndex = i;
        this.$iterator = it;
    }

    @Override
    public final Iterator iterator() {
        int i = this.$keyIndex;
        return this.$iterator;
    }
}
