/*
 * An immutable path segment holding one x, y point, compared by value.
 */
package unnamed;

public final class LineTo extends PathSegment {
    public final float x;
    public final float y;

    public LineTo(float x, float y) {
        // Passes 3 to PathSegment, whose constructor decides what that code means.
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineTo)) {
            return false;
        }
        LineTo lineTo = (LineTo) obj;
        // Float.compare counts NaN as equal to NaN and 0.0f as unequal to -0.0f, so equals agrees
        // with Float.hashCode.
        return Float.compare(this.x, lineTo.x) == 0 && Float.compare(this.y, lineTo.y) == 0;
    }

    @Override
    public final int hashCode() {
        return (Float.hashCode(this.x) * 31) + Float.hashCode(this.y);
    }

    @Override
    public final String toString() {
        return "LineTo(x=" + this.x + ", y=" + this.y + ")";
    }
}
