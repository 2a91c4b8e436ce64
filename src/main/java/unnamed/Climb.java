/*
 * Holds one climb as a start and end point index with a category, and keeps a ready IntRange over
 * the same indices so callers can test membership or iterate without rebuilding it. Equality and
 * hashing use only the three numbers.
 */
package unnamed;

/**
 * Climb span over point indices, with a precomputed inclusive-style index range that steps by 1.
 */
public final class Climb {
    public final int startIndex;
    public final int endIndex;
    public final int category;
    /**
     * Inclusive at both ends: Climb(3, 7, 2).range holds 3..7, five indices. The range is empty
     * when endIndex is below startIndex.
     */
    public final kotlin.ranges.IntRange range;

    public Climb(int startIndex, int endIndex, int category) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.category = category;
        // The range is built once from the constructor arguments, and equals ignores it.
        range = new kotlin.ranges.IntRange(startIndex, endIndex);
    }

    /**
     * Bit 1 of the mask keeps the source's start; endIndex is always taken from the argument and
     * category always from the source.
     */
    public static Climb copy(Climb segment, int startIndex, int endIndex, int mask) {
        // With mask 1, copy(Climb(3, 7, 2), 5, 9, 1) gives start 3, end 9 and category 2. With
        // mask 0 the same call gives start 5.
        int start = (mask & 1) != 0 ? segment.startIndex : startIndex;
        int category = segment.category;
        return new Climb(start, endIndex, category);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Climb)) {
            return false;
        }
        Climb other = (Climb) o;
        if (startIndex != other.startIndex) {
            return false;
        }
        if (endIndex != other.endIndex) {
            return false;
        }
        return category == other.category;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.startIndex) * 31;
        int combined = (hash + Integer.hashCode(endIndex)) * 31;
        // Combines start, end and category with the usual multiplier 31.
        return Integer.hashCode(category) + combined;
    }

    @Override
    public final String toString() {
        return "ClimbSegment(startIndex=" + startIndex + ", endIndex=" + endIndex + ", category=" + category + ")";
    }
}
