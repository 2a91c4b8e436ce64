/*
 * Enum of three speed camera kinds, each carrying the string id returned by getId. getEntries
 * returns the cached EnumEntries of all the constants.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum SpeedCameraType2 {
   Fixed("fixed"),
   AverageSpeedCheck("average_speed_check"),
   EnforcementZone("EnforcementZone");

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   public static final SpeedCameraTypeCompanion Companion = new SpeedCameraTypeCompanion();
   private final String id;

   private SpeedCameraType2(String id) {
      this.id = id;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public final String getId() {
      return this.id;
   }
}
