/*
 * Value type pairing a Coordinate2 with an int index; equality, hashing and the text form all use
 * both fields.
 */
package unnamed;

public final class Waypoint3 {
   public final Coordinate2 coordinate;
   public final int index;

   public Waypoint3(Coordinate2 coordinate, int index) {
      this.coordinate = coordinate;
      this.index = index;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Waypoint3)) {
         return false;
      } else {
         Waypoint3 waypoint = (Waypoint3)other;
         // areEqual treats two null coordinates as equal.
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.coordinate, waypoint.coordinate)) {
            return false;
         } else {
            return this.index == waypoint.index;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Computed as coordinate hash * 31 + index, so the coordinate must be non-null here.
      return Integer.hashCode(this.index) + this.coordinate.hashCode() * 31;
   }

   @Override
   public final String toString() {
      String indexText = String.valueOf(this.index);
      // Text begins with "Waypoint(", e.g. index 2 gives "Waypoint(coordinate=..., index=2)".
      return "Waypoint(coordinate=" + this.coordinate + ", index=" + indexText + ")";
   }
}
