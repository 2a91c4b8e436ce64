/*
 * Describes one row of the waypoint list from three inputs: its waypoint, its index among size
 * rows, and whether a start and an end are set. The getters derive the row's address text, icon
 * and via number from these. A null waypoint marks a placeholder row, which shows a prompt and
 * cannot be deleted.
 */
package co.brivarix.ui.route.waypointcontrols;

import co.brivarix.R;
import co.brivarix.ui.map.PlanRouteMarkers;

import kotlin.jvm.internal.Intrinsics;

import unnamed.WaypointTextKt;
import unnamed.Waypoint2;
import unnamed.StateSource;
import unnamed.Coordinate2;
import unnamed.IntResource;
import unnamed.ErrorMessage;
import unnamed.Waypoint4;

public final class WaypointControlsItemViewModel {
   public static final int $stable = 0;
   private final Waypoint4 waypoint;
   private final int index;
   private final int size;
   private final boolean hasStart;
   private final boolean hasEnd;
   private final StateSource locationProvider;

   public final int getIndex() {
      return this.index;
   }

   public final boolean isPlaceholder() {
      return this.waypoint == null;
   }

   public final boolean isStart() {
      return this.index == 0;
   }

   public final boolean isEnd() {
      return this.index == this.size - 1;
   }

   public final boolean isDeleteEnabled() {
      return this.waypoint != null;
   }

   /**
    * A placeholder at index 1 with no end asks for a destination; every other placeholder,
    * including one at index 0 when hasStart is true, asks for a start.
    */
   public final ErrorMessage getAddress() {
      Waypoint4 waypoint = this.waypoint;
      ErrorMessage address;
      if (waypoint != null) {
         address = WaypointTextKt.textFromWaypoint(waypoint);
      } else if (!this.hasStart && this.isStart()) {
         address = new IntResource(R.string.plan_route_choose_start);
      } else if (!this.hasEnd && this.index == 1) {
         address = new IntResource(R.string.plan_route_choose_destination);
      } else {
         address = new IntResource(R.string.plan_route_choose_start);
      }

      return address;
   }

   /**
    * Index 0 shows the location icon when hasStart is set and the last known location is within 25
    * of the waypoint, and the start icon otherwise. A middle row with an end set uses marker index
    * - 1, so index 2 gets marker 1. All other rows get the end icon.
    */
   public final int getIcon() {
      int markerIndex;
      int icon;
      if (this.index == 0) {
         if (this.hasStart) {
            android.location.Location lastLocation = this.locationProvider.lastLocation();
            Coordinate2 location = lastLocation == null ? null : new Waypoint2(lastLocation.getLatitude(), lastLocation.getLongitude(), null);
            if (location != null) {
               Waypoint4 waypoint = this.waypoint;
               // Throws if hasStart is true while the waypoint is null.
               Intrinsics.checkNotNull(waypoint);
               // Within 25 of the current location the start is shown as the current position.
               if (location.isCloseTo(waypoint, 25.0D)) {
                  icon = R.drawable.ic_map_location;
                  return icon;
               }
            }
         }

         icon = R.drawable.ic_waypoint_start;
      } else if (!this.isEnd() && this.hasEnd) {
         markerIndex = this.index - 1;
         icon = PlanRouteMarkers.INSTANCE.marker(markerIndex);
      } else {
         icon = R.drawable.ic_waypoint_item_end;
      }

      return icon;
   }

   /**
    * With size 4, index 1 gives "1" and index 2 gives "2", while index 0 and index 3 give null.
    */
   public final String getViaWaypointNumber() {
      return this.index != 0 && !this.isEnd() ? String.valueOf(this.index) : null;
   }

   public WaypointControlsItemViewModel(Waypoint4 waypoint, int index, int size, boolean hasStart, boolean hasEnd, StateSource locationProvider) {
      super();
      this.waypoint = waypoint;
      this.index = index;
      this.size = size;
      this.hasStart = hasStart;
      this.hasEnd = hasEnd;
      this.locationProvider = locationProvider;
   }
}
