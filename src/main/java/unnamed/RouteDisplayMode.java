package unnamed;

/**
 * How a route is shown; id is the string form of each mode.
 */
public enum RouteDisplayMode {
   WAYPOINTS("waypoints"), TRACK("track"), BREADCRUMB("breadcrumb");

   public static final RouteDisplayModeCompanion Companion = new RouteDisplayModeCompanion();
   /**
    * Built from values() once, so the constant order here sets the entry order.
    */
   private static final EnumEntries entries = EnumEntriesFactory.create(values());
   private final String id;

   public static EnumEntries getEntries() {
      return entries;
   }

   RouteDisplayMode(String id) {
      this.id = id;
   }

   public final String getId() {
      return id;
   }

   /**
    * Only WAYPOINTS supports rerouting; the default branch cannot be reached with the current
    * constants.
    */
   public final boolean getSupportsRerouting() {
      boolean supported;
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
            SwitchingCallback.throwNoSuchElement();
            supported = false;
      }

      return supported;
   }
}
