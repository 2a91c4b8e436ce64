/*
 * Three speed units; ENTRIES is built once from values() and the same instance is returned by each
 * getEntries call.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum SpeedUnit {
   KILOMETERS_PER_HOUR,
   MILES_PER_HOUR,
   METERS_PER_SECOND;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return ENTRIES;
   }
}
