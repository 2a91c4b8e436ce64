/*
 * Three modes, Inherit, SecureOn and SecureOff, also exposed as a cached EnumEntries list.
 */
package unnamed;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SecureMode {
   Inherit,
   SecureOn,
   SecureOff;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
