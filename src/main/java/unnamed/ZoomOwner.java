/*
 * Three zoom owners, with the Kotlin entries list built once and returned to Java callers.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ZoomOwner {
   Screen,
   Overview,
   User;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return ENTRIES;
   }
}
