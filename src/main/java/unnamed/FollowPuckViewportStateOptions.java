/*
 * Immutable options for following the puck: padding, zoom, bearing and pitch, any of which may be
 * null. Every instance also shares a vertical field of view fixed at 36.87.
 */
package unnamed;

import com.mapbox.maps.EdgeInsets;

import java.util.Objects;

public final class FollowPuckViewportStateOptions {
    public final EdgeInsets padding;
    public final Double zoom;
    public final BearingSetting bearing;
    public final Double pitch;

    public FollowPuckViewportStateOptions(EdgeInsets edgeInsets, Double d, BearingSetting bearingSetting, Double d2) {
        this.padding = edgeInsets;
        this.zoom = d;
        this.bearing = bearingSetting;
        this.pitch = d2;
    }

    @Override
    public final boolean equals(Object object) {
        Double verticalFov = 36.87d;
        if (!(object instanceof FollowPuckViewportStateOptions)) {
            return false;
        }
        // Pitch is compared null-safely, so a null pitch only equals another null pitch.
        return EqualityUtil.areEqual(this.padding, ((FollowPuckViewportStateOptions) object).padding) && Objects.equals(this.zoom, ((FollowPuckViewportStateOptions) object).zoom) && EqualityUtil.areEqual(this.bearing, ((FollowPuckViewportStateOptions) object).bearing) && Objects.equals(this.pitch, ((FollowPuckViewportStateOptions) object).pitch) && verticalFov.equals(verticalFov);
    }

    @Override
    public final int hashCode() {
        // Hashing the same four fields plus the shared constant keeps hashCode consistent with
        // equals.
        return Objects.hash(this.padding, this.zoom, this.bearing, this.pitch, Double.valueOf(36.87d));
    }

    @Override
    public final String toString() {
        return "FollowPuckViewportStateOptions(padding=" + this.padding + ", zoom=" + this.zoom + ", bearing=" + this.bearing + ", pitch=" + this.pitch + ", verticalFov=" + 36.87d + ')';
    }
}
