/*
 * Holds six long values. equals compares each pair with ColorUtils.equal, and hashCode folds the
 * six values together with multiplier 31.
 */
package unnamed;

public final class MultiTimestamp {
    public final long first;
    public final long fourth;
    public final long fifth;
    public final long sixth;
    public final long second;
    public final long third;

    /**
     * Parameters go first to sixth. The field declarations are listed in a different order, so go
     * by this constructor.
     */
    public MultiTimestamp(long first, long second, long third, long fourth, long fifth, long sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object != null && object instanceof MultiTimestamp) {
                MultiTimestamp other = (MultiTimestamp)object;
                long otherFirst = other.first;
                int defaultValue = BeelineColors2.defaultValue;
                // All six pairs must match. The && stops at the first mismatch.
                if (ColorUtils.equal(this.first, otherFirst) && ColorUtils.equal(this.second, other.second) && ColorUtils.equal(this.third, other.third) && ColorUtils.equal(this.fourth, other.fourth) && ColorUtils.equal(this.fifth, other.fifth) && ColorUtils.equal(this.sixth, other.sixth)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int defaultValue = BeelineColors2.defaultValue;
        // Starts with Long.hashCode(first)*31, then folds in second through fifth in order, and
        // finally adds Long.hashCode(sixth). Keep the same six fields here and in equals.
        int hash = HashCombiner.hashLong(HashCombiner.hashLong(HashCombiner.hashLong(HashCombiner.hashLong(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third), 31, this.fourth), 31, this.fifth);
        return Long.hashCode(this.sixth) + hash;
    }
}
