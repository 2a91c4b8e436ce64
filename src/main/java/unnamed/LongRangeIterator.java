/*
 * Walks the inclusive range first..last as boxed longs, one step per next(); an empty range (first
 * > last) reports no elements from the start.
 */
package unnamed;

import java.util.Iterator;

final public class LongRangeIterator implements Iterator, MutableIteratorMarker {
    public final long last;
    public boolean hasNextValue;
    public long nextValue;

    public LongRangeIterator(final long first, final long last) {
        this.last = last;
        final boolean nonEmpty = first <= last;
        this.hasNextValue = nonEmpty;
        this.nextValue = !nonEmpty ? last : first;
    }

    @Override
    public final boolean hasNext() {return this.hasNextValue;}

    @Override
    public final Object next() {
        final long value = this.nextValue;
        // Reaching last clears the flag instead of incrementing, so last is returned exactly once
        // and Long.MAX_VALUE never overflows; for example, 3..5 yields 3, 4, 5.
        if (value == this.last) {
            if (!this.hasNextValue) {
                ExceptionUtils.throwNoSuchElement();
                return null;
            }

            this.hasNextValue = false;
        } else {
            this.nextValue = value + 1L;
        }

        return value;
    }

    @Override
    public final void remove() {throw new UnsupportedOperationException("Operation is not supported for read-only collection");}
}
