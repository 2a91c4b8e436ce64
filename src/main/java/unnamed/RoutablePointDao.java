/*
 * A Gson-mapped record holding a point and a name, which createData turns into a Mapbox
 * RoutablePoint. isValid reports whether both fields are set, which createData requires.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.mapbox.geojson.Point;
import com.mapbox.search.common.RoutablePoint;

import java.util.Objects;

public final class RoutablePointDao implements DataObject {
   @SerializedName("point")
   private final Point point;
   @SerializedName("name")
   private final String name;

   /**
    * Leaves both fields null, so isValid returns false until they are filled, for example by Gson
    * through reflection.
    */
   public RoutablePointDao() {
      this.point = null;
      this.name = null;
   }

   public RoutablePointDao(Point point, String name) {
      this.point = point;
      this.name = name;
   }

   @Override
   public RoutablePoint createData() {
      // Throws NullPointerException if either field is null, so check isValid first.
      Point point = this.point;
      point.getClass();
      point = Objects.requireNonNull(point);
      String name = this.name;
      name.getClass();
      return new RoutablePoint(point, Objects.requireNonNull(name));
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RoutablePointDao)) {
         return false;
      } else {
         RoutablePointDao dao = (RoutablePointDao)other;
         if (!EqualityUtil.areEqual(this.point, dao.point)) {
            return false;
         } else {
            return EqualityUtil.areEqual(this.name, dao.name);
         }
      }
   }

   @Override
   public int hashCode() {
      Point point = this.point;
      int zero = 0;
      int hash;
      if (point == null) {
         hash = 0;
      } else {
         hash = point.hashCode();
      }

      // The hash is 31 times the point's hash plus the name's hash, with null counting as 0. For
      // example, a null point and a name whose hash is 5 give 5.
      int pointPart = hash * 31;
      String name = this.name;
      hash = zero;
      if (name != null) {
         hash = name.hashCode();
      }

      hash += pointPart;
      return hash;
   }

   @Override
   public boolean isValid() {
      boolean valid;
      if (this.point != null && this.name != null) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("RoutablePointDAO(point=");
      builder.append(this.point);
      builder.append(", name=");
      String name = this.name;
      // 41 is the ')' character that closes the text.
      char closing = 41;
      String result = HashCombiner.finish(builder, name, closing);
      return result;
   }
}
