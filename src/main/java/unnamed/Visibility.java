/*
 * Four visibility levels in declaration order. getEntries returns the EnumEntries list, which is
 * built once from values() in the static block.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Visibility {
   PUBLIC,
   PROTECTED,
   INTERNAL,
   PRIVATE;

   private static final EnumEntries entries;

   static {
      entries = EnumEntriesKt.enumEntries(values());
   }

   public static EnumEntries getEntries() {
      return entries;
   }
}
