/*
 * A lazy view over another sequence that either skips its first count elements (kind 0) or stops
 * after them (kind 1). take and drop fold into one new wrapper instead of nesting. Consecutive
 * drops add their counts, a drop followed by a take becomes a RangedSequence, and a limit can only
 * shrink.
 */
package unnamed;

import java.util.Iterator;

public final class CountedSequence implements SequenceIterable, SkipTakeSequence {
    public final int kind;
    public final int count;
    public final SequenceIterable sequence;

    public CountedSequence(SequenceIterable sequence, int count, int kind) {
        this.kind = kind;
        this.sequence = sequence;
        this.count = count;
        // Both kinds reject a negative count; kind 0 also fails fast on a null source through
        // getClass.
        switch (kind) {
            case 1:
                if (count < 0) {
                    Unreachable.throwWithValue(count, 46, "count must be non-negative, but was ");
                    throw null;
                }
                return;
            default:
                sequence.getClass();
                if (count < 0) {
                    Unreachable.throwWithValue(count, 46, "count must be non-negative, but was ");
                    throw null;
                }
                return;
        }
    }

    @Override
    public final SequenceIterable take(int i) {
        switch (kind) {
            case 0:
                int end = this.count + i;
                // When count + i overflows, the sum turns negative, for example count
                // Integer.MAX_VALUE with i 1. The merge is then abandoned and a limit is wrapped
                // around this instead.
                if (end < 0) {
                    return new CountedSequence(this, i, 1);
                }
                return new RangedSequence(this.sequence, this.count, end);
            default:
                // With limit 5, take 7 returns this unchanged, while take 3 gives limit 3 on the
                // same source.
                return i >= this.count ? this : new CountedSequence(this.sequence, i, 1);
        }
    }

    @Override
    public final SequenceIterable drop(int i) {
        switch (kind) {
            case 0:
                int total = this.count + i;
                if (total < 0) {
                    return new CountedSequence(this, i, 0);
                }
                return new CountedSequence(this.sequence, total, 0);
            default:
                // With limit 5, dropping 5 or more yields the empty sequence, and drop 2 gives a
                // range from 2 to 5 on the source.
                return i >= this.count ? NoElementsSequence.INSTANCE : new RangedSequence(this.sequence, i, this.count);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return new WrappingIterator(this);
            default:
                return new WrappingIterator(this, (byte) 0);
        }
    }
}
