/*
 * Immutable path segment that holds a move-to point, with value equality on its two coordinates.
 */
package unnamed;

public final class MoveToSegment extends PathSegment {
    public final float pointX;
    public final float pointY;

    public MoveToSegment(float pointX, float pointY) {
        super(3);
        this.pointX = pointX;
        this.pointY = pointY;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoveToSegment)) {
            return false;
        }
        MoveToSegment moveToSegment = (MoveToSegment) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==.
        return Float.compare(this.pointX, moveToSegment.pointX) == 0 && Float.compare(this.pointY, moveToSegment.pointY) == 0;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: x=1, y=2 gives 31*hash(1)+hash(2).
        return Float.hashCode(this.pointY) + (Float.hashCode(this.pointX) * 31);
    }

    @Override
    public final String toString() {
        return ConcatHelpers.concatTwoFloats("MoveTo(x=", this.pointX, ", y=", this.pointY, ")");
    }
}
