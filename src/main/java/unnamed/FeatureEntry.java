/*
 * Places where a feature can be surfaced, each with a human-readable title. entries exposes all
 * constants in declaration order as an EnumEntries list built once at class load.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum FeatureEntry {
   SETTINGS("Settings"),
   SETTINGS_MAP_TYPE("Settings Map Type"),
   ROUTE_PLANNER_GENERATE("Route Planner Generate"),
   ROUTE_PLANNER_TRAFFIC("Route Planner Traffic"),
   HOME_BANNER("Home Banner"),
   DEEP_LINK("Deep Link"),
   AUTO_SHOW_AFTER_PAIR_OFFER("Auto Show After Pair With Offer"),
   AUTO_SHOW_AFTER_PAIRED_DURING_ONBOARDING("Auto Show After Paired During Onboarding");

   private static final EnumEntries entries;
   private final String title;

   static {
      FeatureEntry[] all = values();
      entries = EnumEntriesKt.enumEntries(all);
   }

   private FeatureEntry(String title) {
      this.title = title;
   }

   public static EnumEntries getEntries() {
      return entries;
   }

   /**
    * Returns the text given in the constant's declaration, such as Home Banner for HOME_BANNER.
    */
   public final String getTitle() {
      return this.title;
   }
}
