/*
 * Lazily splits a character sequence at characters matched by the splitter's matcher. Each piece
 * is trimmed with the trimmer, empty pieces can be dropped, and a piece limit can stop the split.
 * hasNext computes the next piece, caches it in nextItem and moves offset past the separator. next
 * hands that piece out and resets state, so the following hasNext computes again.
 */
package unnamed;

import java.util.Iterator;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DelimitedSplitIterator implements Iterator {
    public String nextItem;
    public final GenericHolder splitter;
    public State state;
    /**
     * Index where the next search starts; -1 means no input is left.
     */
    public int offset;
    public final RecomposeScopeImplKt trimmer;
    public final boolean omitEmpty;
    /**
     * Pieces still allowed; when it reaches 1, the next piece takes the rest of the input.
     */
    public int limit;
    public final CharSequence toSplit;

    public DelimitedSplitIterator(GenericHolder splitter, SheetSettleTask settings, CharSequence toSplit) {
        this.splitter = splitter;
        this.state = State.NOT_READY;
        this.offset = 0;
        this.trimmer = (RecomposeScopeImplKt)settings.trimmer;
        this.omitEmpty = settings.omitEmptyStrings;
        this.limit = settings.limit;
        this.toSplit = toSplit;
    }

    @Override
    public final boolean hasNext() {
        State current = this.state;
        State failed = State.FAILED;
        Checks.checkState(current != failed);
        // Ordinal 0 returns true at once and ordinal 2 returns false, both without touching
        // offset; any other state computes a new piece.
        int ordinal = this.state.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                // Marked FAILED while computing, so an exception part-way leaves the iterator
                // rejecting later calls at the checkState above.
                this.state = failed;
                int start = this.offset;
                String item;
                while (true) {
                    int end = this.offset;
                    if (end == -1) {
                        this.state = State.DONE;
                        item = null;
                        break;
                    }
                    SingleCharMatcher separator = (SingleCharMatcher)this.splitter.matcher;
                    CharSequence toSplit = this.toSplit;
                    int length = toSplit.length();
                    Checks.checkPositionIndex(end, length);
                    // Find the next separator position.
                    while (true) {
                        if (end >= length) {
                            end = -1;
                            break;
                        }
                        if (separator.matches(toSplit.charAt(end))) {
                            break;
                        }
                        end++;
                    }
                    int next;
                    if (end == -1) {
                        end = toSplit.length();
                        this.offset = -1;
                        next = -1;
                    } else {
                        next = end + 1;
                        this.offset = next;
                    }
                    if (next == start) {
                        next++;
                        this.offset = next;
                        if (next > toSplit.length()) {
                            this.offset = -1;
                        }
                        continue;
                    }
                    RecomposeScopeImplKt trimmer;
                    // Trims matching characters from both ends; for example, in "a, ,b" split on
                    // ',' with whitespace trimming, the middle piece " " shrinks to empty.
                    while (true) {
                        trimmer = this.trimmer;
                        if (start >= end || !trimmer.matches(toSplit.charAt(start))) {
                            break;
                        }
                        start++;
                    }
                    for (; end > start && trimmer.matches(toSplit.charAt(end - 1)); end--) {}
                    // Empty pieces are skipped when omitEmpty is set; the search resumes at
                    // offset, and the skipped piece does not use up the limit.
                    if (this.omitEmpty && start == end) {
                        start = this.offset;
                        continue;
                    }
                    int limit = this.limit;
                    // With limit 2 on "a,b,c", the first call yields "a" and drops limit to 1; the
                    // second yields "b,c" with its trailing end trimmed again, and offset -1 ends
                    // iteration.
                    if (limit == 1) {
                        // Last allowed item takes the rest of the input.
                        end = toSplit.length();
                        this.offset = -1;
                        for (; end > start && trimmer.matches(toSplit.charAt(end - 1)); end--) {}
                    } else {
                        this.limit = limit - 1;
                    }
                    item = toSplit.subSequence(start, end).toString();
                    break;
                }
                this.nextItem = item;
                if (this.state != State.DONE) {
                    this.state = State.READY;
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        // Returns the cached piece and clears it; when hasNext is false, it calls
        // ExceptionUtils.noSuchElement instead.
        if (this.hasNext()) {
            this.state = State.NOT_READY;
            Object object = this.nextItem;
            this.nextItem = null;
            return object;
        }
        ExceptionUtils.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
