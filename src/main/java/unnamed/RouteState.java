/*
 * An immutable value that groups a route snapshot, a tracking snapshot, a device orientation state
 * and an activity type. equals, hashCode and toString each use all four fields. routeSnapshot and
 * deviceOrientationState may be null.
 */
package unnamed;

import java.util.Objects;

public final class RouteState {
    public final ActivityType activityType;
    public final DeviceOrientationState deviceOrientationState;
    public final ValueVariant routeSnapshot;
    public final TrackingSnapshot trackingSnapshot;

    public RouteState(ValueVariant valueVariant, TrackingSnapshot trackingSnapshot, DeviceOrientationState deviceOrientationState, ActivityType activityType) {
        // Only these two fields are checked for null. A null here throws NullPointerException at
        // once, so hashCode can later call them without checking.
        Objects.requireNonNull(trackingSnapshot);
        Objects.requireNonNull(activityType);
        this.routeSnapshot = valueVariant;
        this.trackingSnapshot = trackingSnapshot;
        this.deviceOrientationState = deviceOrientationState;
        this.activityType = activityType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteState)) {
            return false;
        }
        RouteState routeState = (RouteState) obj;
        // Both snapshots go through EqualityUtil.areEqual. Orientation and activity type are
        // compared by reference.
        return EqualityUtil.areEqual(this.routeSnapshot, routeState.routeSnapshot) && EqualityUtil.areEqual(this.trackingSnapshot, routeState.trackingSnapshot) && this.deviceOrientationState == routeState.deviceOrientationState && this.activityType == routeState.activityType;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and a null field counts as 0.
        int hashCode = (((((this.routeSnapshot == null ? 0 : this.routeSnapshot.hashCode()) * 31) + this.trackingSnapshot.hashCode()) * 31) + (this.deviceOrientationState != null ? this.deviceOrientationState.hashCode() : 0)) * 31;
        return hashCode + this.activityType.hashCode();
    }

    @Override
    public final String toString() {
        // The text begins with "State(", not the class name.
        return "State(routeSnapshot=" + this.routeSnapshot + ", trackingSnapshot=" + this.trackingSnapshot + ", deviceOrientationState=" + this.deviceOrientationState + ", activityType=" + this.activityType + ")";
    }
}
