/*
 * Lists three route display modes, each with a lowercase string id, and reports whether a mode
 * supports rerouting.
 */
package unnamed;

public enum RouteDisplayMode {
   WAYPOINTS("waypoints"), TRACK("track"), BREADCRUMB("breadcrumb");

   public static final RouteDisplayModeCompanion Companion = new RouteDisplayModeCompanion();
   /**
    * The entries list is built once from values() when the class loads.
    */
   private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
   private final String id;

   public static kotlin.enums.EnumEntries getEntries() {
      return entries;
   }

   RouteDisplayMode(String id) {
      this.id = id;
   }

   public final String getId() {
      return id;
   }

   public final boolean getSupportsRerouting() {
      boolean supported;
      // Only WAYPOINTS returns true. TRACK and BREADCRUMB return false.
      switch (this) {
         case WAYPOINTS:
            supported = true;
            break;
         case TRACK:
            supported = false;
            break;
         case BREADCRUMB:
            supported = false;
            break;
         default:
            // None of the three constants reaches this branch. It can only fire for a constant
            // that has no case above.
            throw new kotlin.NoWhenBranchMatchedException();
      }

      return supported;
   }
}
