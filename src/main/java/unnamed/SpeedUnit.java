package unnamed;

/**
 * Units in which a speed can be expressed.
 */
public enum SpeedUnit {
   KILOMETERS_PER_HOUR,
   MILES_PER_HOUR,
   METERS_PER_SECOND;

   private static final EnumEntryList ENTRIES = EnumEntriesFactory.createEntries(values());

   public static EnumEntryList getEntries() {
      return ENTRIES;
   }
}
