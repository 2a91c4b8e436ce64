/*
 * Wraps a single int as a SearchSelector. Two instances are equal exactly when their ints match.
 */
package unnamed;

public final class Index2 implements SearchSelector {
    public final int value;

    public Index2(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Index2)) {
            return false;
        } else {
            Index2 that = (Index2)other;
            return this.value == that.value;
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so Index2(7) hashes to 7.
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "Index(value=" + this.value + ")";
    }
}
