/*
 * Value key made of four longs, compared field by field through LongComparator.equal and hashed
 * from all four fields.
 */
package unnamed;

public final class FourLongKey {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public FourLongKey(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FourLongKey)) {
            return false;
        }
        FourLongKey fourLongKey = (FourLongKey) obj;
        long otherFirst = fourLongKey.first;
        int i = ColorValues.DEFAULT;
        // Any field that differs makes the keys unequal; null and non-FourLongKey arguments were
        // already rejected above.
        if (!LongComparator.equal(this.first, otherFirst) || !LongComparator.equal(this.second, fourLongKey.second) || !LongComparator.equal(this.third, fourLongKey.third) || !LongComparator.equal(this.fourth, fourLongKey.fourth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = ColorValues.DEFAULT;
        // Folds first times 31 with second and then third through HashCombiner.combine with 31,
        // then adds fourth's hash.
        return Long.hashCode(this.fourth) + HashCombiner.combine(HashCombiner.combine(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
    }
}
