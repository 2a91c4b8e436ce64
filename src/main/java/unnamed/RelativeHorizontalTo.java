/*
 * A path segment holding a single float dx, compared and hashed by value.
 */
package unnamed;

public final class RelativeHorizontalTo extends PathSegment {
    public final float dx;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Float.compare makes NaN equal to NaN and keeps 0.0f and -0.0f apart, matching
        // Float.hashCode below.
        return (obj instanceof RelativeHorizontalTo) && Float.compare(this.dx, ((RelativeHorizontalTo) obj).dx) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.dx);
    }

    @Override
    public String toString() {
        return ConcatHelpers.concatFloat("RelativeHorizontalTo(dx=", this.dx, ")");
    }

    public RelativeHorizontalTo(float dx) {
        super(3);
        this.dx = dx;
    }
}
