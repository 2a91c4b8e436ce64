/*
 * Iterates the characters from a start character to an end character inclusive, returning each one
 * boxed. A range whose start is after its end yields nothing.
 */
package unnamed;

import java.util.Iterator;

public final class CharRangeIterator implements Iterator, MutableIteratorMarker {
    public final int last;
    public boolean hasMore;
    public int next;

    public CharRangeIterator(char start, char end) {
        this.last = end;
        boolean z = start <= end;
        this.hasMore = z;
        // With an empty range, next starts at end, so the first next() call matches last while
        // hasMore is false and reaches the throwNoSuchElement branch.
        this.next = !z ? end : start;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final Object next() {
        int value = this.next;
        if (value == this.last) {
            if (!this.hasMore) {
                ExceptionUtils.throwNoSuchElement();
                return null;
            }
            // Reaching last clears hasMore instead of incrementing, so next stays on last. For
            // example, 'a'..'c' returns a, b, c and then stops.
            this.hasMore = false;
        } else {
            this.next = value + 1;
        }
        return (char) value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
