/*
 * Waypoint value with final latitude and longitude fields and an optional address Result, compared
 * by value. Coordinates are compared with Double.compare, so NaN equals NaN and 0.0 differs from
 * -0.0, consistent with Double.hashCode, so equal waypoints hash alike. The Coordinate2
 * constructor reads the two coordinates and hands them to the primary constructor.
 */
package unnamed;

public final class Waypoint2 implements Waypoint4 {
   public final double latitude;
   public final double longitude;
   public final Result address;

   public Waypoint2(Coordinate2 coordinate, Result address) {
      // Reads both coordinates from the given object, so coordinate must be non-null.
      this(coordinate.getLatitude(), coordinate.getLongitude(), address);
   }

   @Override
   public final Result getAddress() {
      return this.address;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Waypoint2)) {
         return false;
      } else {
         Waypoint2 otherWaypoint = (Waypoint2)other;
         if (Double.compare(this.latitude, otherWaypoint.latitude) != 0) {
            return false;
         } else if (Double.compare(this.longitude, otherWaypoint.longitude) != 0) {
            return false;
         } else {
            // Two null addresses count as equal.
            return java.util.Objects.equals(this.address, otherWaypoint.address);
         }
      }
   }

   @Override
   public final double getLatitude() {
      return this.latitude;
   }

   @Override
   public final double getLongitude() {
      return this.longitude;
   }

   @Override
   public final int hashCode() {
      // Combines with the multiplier 31: for example, latitude hash 1 and longitude hash 2 give
      // (1*31+2)*31 = 1023 before the address hash is added.
      int hash = (Double.hashCode(this.latitude) * 31 + Double.hashCode(this.longitude)) * 31;
      Result currentAddress = this.address;
      int addressHash;
      // A null address adds 0, which keeps the hash consistent with equals treating two nulls as
      // equal.
      if (currentAddress == null) {
         addressHash = 0;
      } else {
         addressHash = currentAddress.hashCode();
      }

      return hash + addressHash;
   }

   @Override
   public final String toString() {
      // Prints the type as "Waypoint" rather than the class name, with the address in its own
      // toString form.
      return "Waypoint(latitude=" + this.latitude + ", longitude=" + this.longitude + ", address=" + this.address + ")";
   }

   public Waypoint2(double latitude, double longitude, Result address) {
      super();
      this.latitude = latitude;
      this.longitude = longitude;
      this.address = address;
   }
}
