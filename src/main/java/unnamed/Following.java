/*
 * Camera target that follows with a bearing mode and a zoom level. Bearing is compared by identity
 * and zoom with Double.compare, and hashCode mixes the same two fields.
 */
package unnamed;

public final class Following implements CameraTarget {
    public final BearingMode bearing;

    public final double zoom;

    public Following(BearingMode bearingValue, double zoom) {
        // getClass() throws NullPointerException on a null bearing, so bearing is never null.
        bearingValue.getClass();
        this.bearing = bearingValue;
        this.zoom = zoom;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Following)) {
            return false;
        }
        Following following = (Following) obj;
        if (bearing != following.bearing) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode.
        return Double.compare(zoom, following.zoom) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.zoom) + (this.bearing.hashCode() * 31);
    }

    public final String toString() {
        return "Following(bearing=" + bearing + ", zoom=" + zoom + ")";
    }
}
