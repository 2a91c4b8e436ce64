/*
 * Immutable map camera value made of centre, zoom, bearing and pitch, with equals, hashCode and
 * toString over all four fields.
 */
package unnamed;

public final class MapCameraPosition {
   public final double bearing;
   public final Location2 centre;
   public final double pitch;
   public final double zoom;

   public MapCameraPosition(Location2 centre, double zoom, double bearing, double pitch) {
      // Throws NullPointerException on a null centre; the three doubles are stored as given, with
      // no range check.
      centre.getClass();
      this.centre = centre;
      this.zoom = zoom;
      this.bearing = bearing;
      this.pitch = pitch;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MapCameraPosition)) {
         return false;
      } else {
         MapCameraPosition position = (MapCameraPosition)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.centre, position.centre)) {
            return false;
         } else if (Double.compare(this.zoom, position.zoom) != 0) {
            return false;
         } else if (Double.compare(this.bearing, position.bearing) != 0) {
            return false;
         } else if (Double.compare(this.pitch, position.pitch) != 0) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // Folds the centre hash (times 31) with zoom and then bearing through HashCombiner.mix, then
      // adds the pitch hash, so every field that equals compares feeds the result.
      int hash = HashCombiner.mix(HashCombiner.mix(this.centre.hashCode() * 31, 31, this.zoom), 31, this.bearing);
      return Double.hashCode(this.pitch) + hash;
   }

   /**
    * Output reads CameraPosition(centre=…, zoom=…, bearing=…, pitch=…).
    */
   public String toString() {
      StringBuilder builder = new StringBuilder("CameraPosition(centre=");
      builder.append(this.centre);
      builder.append(", zoom=");
      builder.append(this.zoom);
      builder.append(", bearing=");
      builder.append(this.bearing);
      builder.append(", pitch=");
      return builder.append(this.pitch).append(")").toString();
   }
}
