/*
 * Holds one track segment as a list of points; equality, hashing and text all come from that list,
 * so two segments with equal lists in the same order compare equal.
 */
package unnamed;

import java.util.List;

public final class GpxTrackSegment {
    public final List points;

    public GpxTrackSegment(List points) {
        this.points = points;
    }

    @Override
    public final boolean equals(Object o) {
        // An identity match returns true without comparing lists; a null list throws
        // NullPointerException on the other paths.
        if (this != o) {
            if (o instanceof GpxTrackSegment) {
                GpxTrackSegment other = (GpxTrackSegment) o;
                if (points.equals(other.points)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return points.hashCode();
    }

    @Override
    public final String toString() {
        return "GpxTrackSegment(points=" + points + ")";
    }
}
