/*
 * Holder for a route's list of points; equality and hash are those of the list.
 */
package unnamed;

import java.util.List;

public final class GpxRoute {
    public final List points;

    public GpxRoute(List points) {
        this.points = points;
    }

    public final int hashCode() {
        return this.points.hashCode();
    }

    public final String toString() {
        return "GpxRoute(points=" + this.points + ")";
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof GpxRoute) && this.points.equals(((GpxRoute) other).points);
        }
        return true;
    }
}
