/*
 * Three assignment outcomes, each carrying the string wireValue. getEntries returns the entries
 * list, which is built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AssignmentStatus {
   Assigned("assigned"),
   AlreadyAssigned("alreadyAssigned"),
   Ineligible("ineligible");

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   public static final AssignmentStatusCompanion Companion = new AssignmentStatusCompanion();
   /**
    * Text form stored per constant, e.g. "alreadyAssigned" for AlreadyAssigned.
    */
   final String wireValue;

   AssignmentStatus(String wireValue) {
      this.wireValue = wireValue;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
