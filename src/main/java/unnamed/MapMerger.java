/*
 * Merges a second FrozenMap2 into the first. If the second is empty, the first is returned
 * unchanged. If it is not empty, a non-mutable first map is replaced by its mutableCopy before
 * putAll runs.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapMerger {
   public static FrozenMap2 merge(Object map, Object otherMap) {
      FrozenMap2 merged = (FrozenMap2) map;
      AbstractMap other = (FrozenMap2) otherMap;
      if (!other.isEmpty()) {
         if (!merged.mutable) {
            merged = merged.mutableCopy();
         }

         merged.checkMutable();
         if (!other.isEmpty()) {
            merged.putAll(other);
         }
      }

      return merged;
   }
}
