/*
 * Immutable value holding an item, a start and an end offset and a string tag; construction fails
 * when start exceeds end. The three-argument constructor uses an empty tag. copy builds a changed
 * copy under a bit mask, and equals, hashCode and toString cover all four fields.
 */
package unnamed;

public final class IndexedRange2 {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public IndexedRange2(Object obj, int start, int end) {
        this(start, end, obj, "");
    }

    public IndexedRange2(int start, int end, Object obj, String str) {
        this.item = obj;
        this.start = start;
        this.end = end;
        this.tag = str;
        // Equal bounds pass, so an empty range such as 3..3 is accepted; only start greater than
        // end reaches throwIllegalArgument.
        if (start > end) {
            ErrorHelper.throwIllegalArgument("Reversed range is not supported");
        }
    }

    // Bits of mask mark the values that are kept from range: 1 for item, 4 for end.
    public static IndexedRange2 copy(IndexedRange2 range, RangeItem newItem, int end, int mask) {
        // Example: mask 5 keeps both item and end and returns a range equal to the input, while
        // mask 0 takes newItem and the given end.
        int itemMask = mask & 1;
        Object obj2 = newItem;
        if (itemMask != 0) {
            obj2 = range.item;
        }
        // start and tag always come from range; copy has no parameter for them.
        int i2 = range.start;

        int endMask = mask & 4;
        return new IndexedRange2(i2, endMask == 0 ? end : range.end, obj2, range.tag);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedRange2)) {
            return false;
        }
        IndexedRange2 other = (IndexedRange2) obj;
        if (!EqualityUtil.areEqual(this.item, other.item) || this.start != other.start || this.end != other.end || !EqualityUtil.areEqual(this.tag, other.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.item;
        return this.tag.hashCode() + MiscUtils2.hashInts(this.end, MiscUtils2.hashInts(this.start, (obj == null ? 0 : obj.hashCode()) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Range(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ")";
    }
}
