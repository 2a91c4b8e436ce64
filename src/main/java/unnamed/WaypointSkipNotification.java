/*
 * Ride state saying a waypoint was skipped in a given direction. Two notifications are equal when
 * their direction is the same reference, and hashCode and toString come from that direction alone.
 */
package unnamed;

public final class WaypointSkipNotification extends SealedRideState {
    public final RideEvent.Direction type;

    public WaypointSkipNotification(RideEvent.Direction direction) {
        this.type = direction;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WaypointSkipNotification)) {
            return false;
        }
        WaypointSkipNotification waypointSkipNotification = (WaypointSkipNotification)object;
        if (this.type != waypointSkipNotification.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as WaypointSkipNotification(type=X), where X is the direction's toString.
        return "WaypointSkipNotification(type=" + this.type + ")";
    }
}
