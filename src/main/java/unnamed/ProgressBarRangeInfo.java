/*
 * Value object holding a current float and a range Offset, with equals, hashCode and toString
 * based on those values. The constructor rejects NaN for current. DEFAULT has current 0 and an
 * Offset of (0, 0).
 */
package unnamed;

public final class ProgressBarRangeInfo {
    public static final ProgressBarRangeInfo DEFAULT = new ProgressBarRangeInfo(0.0f, new Offset(0.0f, 0.0f));
    public final Offset range;
    public final float current;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressBarRangeInfo)) {
            return false;
        }
        ProgressBarRangeInfo progressBarRangeInfo = (ProgressBarRangeInfo) obj;
        // Float == treats NaN as unequal to itself. Because the constructor rejects NaN, equals
        // still returns true for an object compared with itself field by field.
        return this.current == progressBarRangeInfo.current && this.range.equals(progressBarRangeInfo.range);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return (this.range.hashCode() + (Float.hashCode(this.current) * 31)) * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        // steps is printed as the literal 0, since no such field is stored.
        return "ProgressBarRangeInfo(current=" + this.current + ", range=" + this.range + ", steps=0)";
    }

    public ProgressBarRangeInfo(float f, Offset offset) {
        this.current = f;
        this.range = offset;
        if (Float.isNaN(f)) {
            // Both fields are already assigned when this check runs. For NaN, illegalArgument is
            // called, and throw null raises NullPointerException if that call returns.
            Logger3.illegalArgument("current must not be NaN");
            throw null;
        }
    }
}
