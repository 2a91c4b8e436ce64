/*
 * Names the two directions for stepping through tracks, each with a string id and a step of -1 or
 * +1.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum TrackDirection {
   PREVIOUS("previous", -1),
   NEXT("next", 1);

   /**
    * Built once from values(), in declaration order.
    */
   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
   private final String id;
   private final int delta;

   private TrackDirection(String id, int delta) {
      this.id = id;
      this.delta = delta;
   }

   public static EnumEntries getEntries() {
      return ENTRIES;
   }

   public final int getDelta() {
      return this.delta;
   }

   public final String getId() {
      return this.id;
   }
}
