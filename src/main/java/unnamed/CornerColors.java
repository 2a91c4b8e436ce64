/*
 * Holds four packed color values, one per corner, as an immutable value with selective copy and
 * color-aware equality.
 */
package unnamed;

public final class CornerColors {
    public final long topStart;
    public final long topEnd;
    public final long bottomEnd;
    public final long bottomStart;

    public CornerColors(long topStart, long topEnd, long bottomEnd, long bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    /**
     * An argument equal to 16L keeps this instance's value for that corner, so copy(16L, c, 16L,
     * 16L) changes only topEnd.
     */
    public final CornerColors copy(long topStart, long topEnd, long bottomEnd, long bottomStart) {
        return new CornerColors(
            topStart != 16L ? topStart : this.topStart,
            topEnd != 16L ? topEnd : this.topEnd,
            bottomEnd != 16L ? bottomEnd : this.bottomEnd,
            bottomStart != 16L ? bottomStart : this.bottomStart);
    }

    @Override
    public final boolean equals(Object other) {
        // Same reference returns true at once; otherwise every corner must match.
        if (this != other) {
            if (other == null || !(other instanceof CornerColors)) {
                return false;
            }

            CornerColors colors = (CornerColors)other;
            long thisTopStart = this.topStart;
            long otherTopStart = colors.topStart;
            int flags = ColorDefaults.flags;
            // Corners are matched with ColorCompare.isSame instead of raw long equality; all four
            // must pass, and checking stops at the first mismatch.
            return ColorCompare.isSame(thisTopStart, otherTopStart)
                && ColorCompare.isSame(topEnd, colors.topEnd)
                && ColorCompare.isSame(bottomEnd, colors.bottomEnd)
                && ColorCompare.isSame(bottomStart, colors.bottomStart);
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int flags = ColorDefaults.flags;
        // The hash folds topStart, topEnd and bottomEnd through HashCombiner with multiplier 31,
        // then adds bottomStart's own hash.
        return Long.hashCode(bottomStart)
            + HashCombiner.combineLong(HashCombiner.combineLong(Long.hashCode(topStart) * 31, 31, topEnd), 31, bottomEnd);
    }
}
