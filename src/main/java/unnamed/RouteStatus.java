/*
 * Enum with two constants, ON_ROUTE and OFF_ROUTE, whose EnumEntries list is built once from
 * values() and returned by getEntries.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RouteStatus {
   ON_ROUTE,
   OFF_ROUTE;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
