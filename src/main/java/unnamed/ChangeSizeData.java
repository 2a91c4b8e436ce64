/*
 * Immutable value holding an alignment, a size function, an animation spec and a clip flag, with
 * value equality over all four fields.
 */
package unnamed;

public final class ChangeSizeData {
    public final LayoutAlignment alignment;
    public final ObjectFunction size;
    public final FiniteSpec animationSpec;
    public final boolean clip;

    public ChangeSizeData(LayoutAlignment alignment, ObjectFunction size, FiniteSpec animationSpec, boolean clip) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
        this.clip = clip;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeSizeData)) {
            return false;
        }
        ChangeSizeData changeSizeData = (ChangeSizeData) obj;
        // Compares each field through EqualityUtil and returns at the first mismatch; clip is
        // compared last, as a primitive.
        if (!EqualityUtil.equal(this.alignment, changeSizeData.alignment)) {
            return false;
        }
        if (!EqualityUtil.equal(this.size, changeSizeData.size)) {
            return false;
        }
        if (!EqualityUtil.equal(this.animationSpec, changeSizeData.animationSpec)) {
            return false;
        }
        return this.clip == changeSizeData.clip;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, so it dereferences all three object fields and
        // expects them non-null. For example, hashes 1, 2 and 3 with clip false give
        // ((1*31+2)*31+3)*31+1237 = 33043.
        return Boolean.hashCode(this.clip) + ((this.animationSpec.hashCode() + ((this.size.hashCode() + (this.alignment.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints under the label ChangeSize rather than the class name.
        return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=" + this.clip + ")";
    }
}
