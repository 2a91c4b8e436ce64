/*
 * Cache key where every instance equals every other, and all share one hash based only on the
 * class.
 */
package unnamed;

import java.util.Arrays;

public final class SingletonKey implements CacheKey {
   @Override
   public final boolean equals(Object other) {
      return other instanceof SingletonKey;
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{SingletonKey.class});
   }
}
