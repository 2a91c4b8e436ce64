/*
 * Abstract holder of extras in an insertion-ordered map, with lookup by key left to subclasses;
 * equality, hash and text all come from the map alone, so instances of different subclasses with
 * equal maps compare equal.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
   public final LinkedHashMap extras = new LinkedHashMap();

   public CreationExtras() {
   }

   public abstract Object get(ExtrasKey key);

   @Override
   public final boolean equals(Object other) {
      // A non-CreationExtras argument, including null, yields false.
      boolean result = other instanceof CreationExtras;
      boolean notEqual = false;
      if(!result) {
         result = notEqual;
      } else {
         LinkedHashMap otherExtras = ((CreationExtras)other).extras;
         result = notEqual;
         if(this.extras.equals(otherExtras)) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.extras.hashCode();
   }

   @Override
   public final String toString() {
      return "CreationExtras(extras=" + this.extras + ')';
   }
}
