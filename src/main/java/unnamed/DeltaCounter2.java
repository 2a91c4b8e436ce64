/*
 * Mutable counter that is compared, hashed and printed by its count alone, so two instances with
 * equal counts are equal.
 */
package unnamed;

public final class DeltaCounter2 {
   public int count;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeltaCounter2)) {
         return false;
      } else {
         DeltaCounter2 counter = (DeltaCounter2)other;
         return this.count == counter.count;
      }
   }

   @Override
   public int hashCode() {
      // Changing count after the object is put in a hash set or map changes this hash.
      return Integer.hashCode(this.count);
   }

   @Override
   public String toString() {
      return MiscUtils2.concatWithInt(this.count, "DeltaCounter(count=", ")");
   }
}
