package unnamed;

public enum RouteStatus {
   ON_ROUTE,
   OFF_ROUTE;

   /**
    * The entries list is built once from values() and shared by every caller.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
