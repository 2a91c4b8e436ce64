/*
 * Value pairing a TransformablePoint with a positive or negative flag, compared, hashed and
 * printed by both fields.
 */
package unnamed;

public final class RoadRating {
    public final TransformablePoint point;
    public final boolean isPositive;

    public RoadRating(TransformablePoint transformablePoint, boolean isPositive) {
        // Calling getClass() on the argument throws NullPointerException at construction when the
        // point is null.
        transformablePoint.getClass();
        this.point = transformablePoint;
        this.isPositive = isPositive;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoadRating)) {
            return false;
        }
        RoadRating roadRating = (RoadRating) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.point, roadRating.point) && this.isPositive == roadRating.isPositive;
    }

    @Override
    public final int hashCode() {
        // Hash is the point's hash times 31 plus the boolean's hash, which is 1231 for true and
        // 1237 for false.
        int pointHash = this.point.hashCode() * 31;
        return Boolean.hashCode(this.isPositive) + pointHash;
    }

    @Override
    public final String toString() {
        return "RoadRating(point=" + this.point + ", isPositive=" + this.isPositive + ")";
    }
}
