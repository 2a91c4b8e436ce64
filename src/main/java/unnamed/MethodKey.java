/*
 * Key that identifies a method by an int index and its name, for use in hash-based collections.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {

   public final int index;

   public final Method method;

   public MethodKey(Method method, int paramInt) {
      this.index = paramInt;
      this.method = method;
      // Building a key makes the reflected method accessible as a side effect.
      method.setAccessible(true);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MethodKey) {
            MethodKey key = (MethodKey) other;
            // Parameter types and declaring class are ignored, so overloads sharing a name and
            // index are equal.
            if (this.index == key.index && this.method.getName().equals(key.method.getName())) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Example: index 2 and name run give 62 plus the hash of the name.
      int result = this.index * 31;
      return this.method.getName().hashCode() + result;
   }
}
