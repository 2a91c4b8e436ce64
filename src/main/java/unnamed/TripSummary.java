/*
 * Immutable value holding a trip's total distance, elevation gain and elevation loss, its activity
 * type, a mode string, and its start and destination waypoints; any of these may be null. equals,
 * hashCode and toString all cover the same seven fields in declaration order.
 */
package unnamed;

public final class TripSummary {
   public final Double totalDistance;
   public final Double totalElevationGain;
   public final Double totalElevationLoss;
   public final ActivityType activityType;
   public final String mode;
   public final Waypoint startWaypoint;
   public final Waypoint destinationWaypoint;

   public TripSummary(Double totalDistance, Double totalElevationGain, Double totalElevationLoss, ActivityType activityType, String mode, Waypoint startWaypoint, Waypoint destinationWaypoint) {
      super();
      this.totalDistance = totalDistance;
      this.totalElevationGain = totalElevationGain;
      this.totalElevationLoss = totalElevationLoss;
      this.activityType = activityType;
      this.mode = mode;
      this.startWaypoint = startWaypoint;
      this.destinationWaypoint = destinationWaypoint;
   }

   /**
    * Prints every field, and null fields appear as "null".
    */
   public String toString() {
      return "TripSummary(totalDistance=" + this.totalDistance + ", totalElevationGain=" + this.totalElevationGain + ", totalElevationLoss=" + this.totalElevationLoss + ", activityType=" + this.activityType + ", mode=" + this.mode + ", startWaypoint=" + this.startWaypoint + ", destinationWaypoint=" + this.destinationWaypoint + ")";
   }

   /**
    * Folds each field's hash in with multiplier 31, counting null as 0 and wrapping on overflow.
    * An all-null summary hashes to 0. If the only set field has hash 5, the result is 5 when it is
    * the last field, or 5*31^6 wrapped to an int when it is the first.
    */
   public int hashCode() {
      int result = this.totalDistance == null ? 0 : this.totalDistance.hashCode();
      result = result * 31 + (this.totalElevationGain == null ? 0 : this.totalElevationGain.hashCode());
      result = result * 31 + (this.totalElevationLoss == null ? 0 : this.totalElevationLoss.hashCode());
      result = result * 31 + (this.activityType == null ? 0 : this.activityType.hashCode());
      result = result * 31 + (this.mode == null ? 0 : this.mode.hashCode());
      result = result * 31 + (this.startWaypoint == null ? 0 : this.startWaypoint.hashCode());
      result = result * 31 + (this.destinationWaypoint == null ? 0 : this.destinationWaypoint.hashCode());
      return result;
   }

   public boolean equals(Object other) {
      // The same reference returns true at once; otherwise the other object must be a TripSummary
      // and every field must match, checked in declaration order and stopping at the first
      // mismatch.
      if (this != other) {
         if (!(other instanceof TripSummary)) {
            return false;
         }

         TripSummary summary = (TripSummary)other;
         if (!Utility.areEqual(this.totalDistance, summary.totalDistance)) {
            return false;
         }

         if (!Utility.areEqual(this.totalElevationGain, summary.totalElevationGain)) {
            return false;
         }

         if (!Utility.areEqual(this.totalElevationLoss, summary.totalElevationLoss)) {
            return false;
         }

         // activityType is compared by reference, the rest through Utility.areEqual.
         if (this.activityType != summary.activityType) {
            return false;
         }

         if (!Utility.areEqual(this.mode, summary.mode)) {
            return false;
         }

         if (!Utility.areEqual(this.startWaypoint, summary.startWaypoint)) {
            return false;
         }

         if (!Utility.areEqual(this.destinationWaypoint, summary.destinationWaypoint)) {
            return false;
         }
      }

      return true;
   }
}
