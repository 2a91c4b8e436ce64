/*
 * Immutable instruction value that carries a single flag, whether the return to the route came
 * from a reroute; equality and hash depend only on that flag, so two instances with the same flag
 * compare equal.
 */
package unnamed;

public final class BackOnRoute implements Instruction {
   public final boolean isReroute;

   public BackOnRoute(boolean isReroute) {
      this.isReroute = isReroute;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof BackOnRoute)) {
         return false;
      } else {
         BackOnRoute route = (BackOnRoute)other;
         return this.isReroute == route.isReroute;
      }
   }

   @Override
   public final int hashCode() {
      // Matches equals: the hash comes from the same single field.
      return Boolean.hashCode(this.isReroute);
   }

   @Override
   public final String toString() {
      return "BackOnRoute(isReroute=" + this.isReroute + ")";
   }
}
