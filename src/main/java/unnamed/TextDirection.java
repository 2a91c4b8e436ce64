package unnamed;

/**
 * Layout direction with an entries list built once from values().
 */
public enum TextDirection {

   Ltr,
   Rtl;

   private static final EnumEntryList entries;

   public static EnumEntryList getEntries() {
      return entries;
   }

   static {
      entries = EnumEntriesFactory.fromValues(values());
   }
}
