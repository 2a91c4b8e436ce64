/*
 * Immutable holder of five floats with field-by-field equality and hashing. equals compares each
 * of the five through CodedSizes.areEqual. hashCode folds the fields in the order first, second,
 * lr, ll, ul through HashUtils.mixFloat.
 */
package unnamed;

public final class FiveFloats {
    public final float first;
    public final float ll;
    public final float lr;
    public final float second;
    public final float ul;

    /**
     * Arguments come in the order first, second, lr, ll, ul, which is not the order in which the
     * fields are declared.
     */
    public FiveFloats(float first, float second, float lr, float ll, float ul) {
        this.first = first;
        this.second = second;
        this.lr = lr;
        this.ll = ll;
        this.ul = ul;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FiveFloats)) {
            return false;
        }
        FiveFloats fiveFloats = (FiveFloats) obj;
        float f = fiveFloats.first;
        return CodedSizes.areEqual(this.first, f) && CodedSizes.areEqual(this.second, fiveFloats.second) && CodedSizes.areEqual(this.lr, fiveFloats.lr) && CodedSizes.areEqual(this.ll, fiveFloats.ll) && CodedSizes.areEqual(this.ul, fiveFloats.ul);
    }

    @Override
    public final int hashCode() {
        // Starts from first's hash times 31, mixes in second, lr and ll in turn, and adds ul's
        // hash at the end.
        int hash = HashUtils.mixFloat(HashUtils.mixFloat(HashUtils.mixFloat(Float.hashCode(this.first) * 31, this.second, 31), this.lr, 31), this.ll, 31);
        return Float.hashCode(this.ul) + hash;
    }
}
