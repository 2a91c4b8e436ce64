/*
 * Left-to-right and right-to-left directions, with an entries list built once from values() when
 * the enum initializes.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum TextDirection {

   Ltr,
   Rtl;

   private static final EnumEntries entries;

   public static EnumEntries getEntries() {
      return entries;
   }

   static {
      entries = EnumEntriesKt.enumEntries(values());
   }
}
