/*
 * Value holder for overview viewport settings: a MultiPoint geometry, two paddings, an optional
 * maximum zoom, a screen offset and an animation duration. Bearing, pitch and vertical field of
 * view are not stored. toString, equals and hashCode use the fixed values 0, 0 and 36.87 in their
 * place, so these three values never tell two instances apart.
 */
package unnamed;

import com.mapbox.geojson.MultiPoint;
import com.mapbox.maps.EdgeInsets;
import com.mapbox.maps.ScreenCoordinate;

import java.util.Objects;

public final class OverviewViewportStateOptions {
    public final EdgeInsets padding;
    public final EdgeInsets geometryPadding;
    /**
     * Boxed so it may be null; equals compares it with Objects.equals, so two null values count as
     * equal.
     */
    public final Double maxZoom;
    public final ScreenCoordinate offset;
    public final long animationDurationMs;
    public final MultiPoint geometry;

    public OverviewViewportStateOptions(MultiPoint geometry, EdgeInsets padding, EdgeInsets geometryPadding, Double maxZoom, ScreenCoordinate offset, long animationDurationMs) {

        this.geometry = geometry;
        this.padding = padding;
        this.geometryPadding = geometryPadding;
        this.maxZoom = maxZoom;
        this.offset = offset;
        this.animationDurationMs = animationDurationMs;
    }


    @Override
    public String toString() {
        // Fixed zeros printed under the names bearing and pitch; no field supplies them.
        double x = (double) 0;
        double x2 = (double) 0;
        return "OverviewViewportStateOptions(geometry=" + this.geometry + ", padding=" + this.padding + ", geometryPadding=" + this.geometryPadding + ", bearing=" + x + ", pitch=" + x2 + ", maxZoom=" + this.maxZoom + ", offset=" + this.offset + ", animationDurationMs=" + this.animationDurationMs + ", verticalFov=" + 36.87 + ")";
    }


    @Override
    public boolean equals(Object obj) {
        double x4 = (double) 0;
        double x10 = 36.87;
        if (!(obj instanceof OverviewViewportStateOptions)) {
            return false;
        }
        OverviewViewportStateOptions options = (OverviewViewportStateOptions) obj;
        // Padding and maxZoom go through a null-tolerant comparison, but geometry, geometryPadding
        // and offset are called directly and throw if null on this side.
        if (!this.geometry.equals(options.geometry) || !EqualityUtil.areEqual(this.padding, options.padding) || !this.geometryPadding.equals(options.geometryPadding)) {
            return false;
        }
        else if (x4 != x4) {
            return false;
        }
        else if (x4 != x4) {
            return false;
        }
        else if (!Objects.equals(this.maxZoom, options.maxZoom)) {
            return false;
        }
        else if (!this.offset.equals(options.offset)) {
            return false;
        }
        else if (this.animationDurationMs != options.animationDurationMs) {
            return false;
        }
        else if (x10 != x10) return false;
        return true;
    }


    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, plus the fixed constants, so equal
        // instances produce equal hashes.
        return Objects.hash(this.geometry, this.padding, this.geometryPadding, 0.0, 0.0, this.maxZoom, this.offset, this.animationDurationMs, 36.87);
    }
}
