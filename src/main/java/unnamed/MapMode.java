/*
 * Lists the map screen modes and derives each mode's display capabilities from it.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MapMode {
   ROUTE_PLANNING,
   NAVIGATION,
   RIDE_SUMMARY,
   HEAT_MAP,
   DESTINATION_MAP,
   FREE_RIDE,
   FIND_MY_BEELINE;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
   public static final MapModeCompanion Companion = new MapModeCompanion();

   public static EnumEntries getEntries() {
      return entries;
   }

   public final boolean getCanDragMarkers() {
      return this == ROUTE_PLANNING;
   }

   /**
    * Heading follow is on for ROUTE_PLANNING, NAVIGATION and FREE_RIDE. The heading line is on
    * only for the two riding modes.
    */
   public final boolean getCanFollowHeading() {
      return this == ROUTE_PLANNING || this.isRiding();
   }

   public final boolean getShowsHeadingLine() {
      return this.isRiding();
   }

   /**
    * Every mode except RIDE_SUMMARY shows the location puck.
    */
   public final boolean getShowsLocationPuck() {
      return this != RIDE_SUMMARY;
   }

   public final boolean getShowsRouteDetails() {
      return this == ROUTE_PLANNING || this.isRiding();
   }

   /**
    * Riding means NAVIGATION or FREE_RIDE. The heading and route-detail getters build on this.
    */
   public final boolean isRiding() {
      return this == NAVIGATION || this == FREE_RIDE;
   }
}
