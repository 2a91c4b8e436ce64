/*
 * Value pair of a point and index, equal when both match.
 */
package unnamed;

public final class Waypoint {
    public final TransformablePoint point;
    public final int index;

    public Waypoint(TransformablePoint point, int index) {
        this.point = point;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Waypoint)) {
            return false;
        } else {
            Waypoint waypoint = (Waypoint) other;
            // Null-safe point comparison, so two waypoints with null points compare by index
            // alone.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.point, waypoint.point)) {
                return false;
            } else {
                return index == waypoint.index;
            }
        }
    }

    @Override
    public final int hashCode() {
        // 31 times the point hash plus the index hash, e.g. point hash 2 and index 3 give 65;
        // point must be non-null here.
        int result = (this.point.hashCode()) * 31;
        int indexHash = Integer.hashCode(index);
        return indexHash + result;
    }

    @Override
    public final String toString() {
        // Formats the index as decimal text.
        String indexText = String.valueOf(index);
        return "Waypoint(point=" + point + ", index=" + indexText + ")";
    }

}
