package unnamed;

public enum ScreenType2 {
   Screen,
   Overview,
   User;

   private static final EnumEntryList ENTRIES = EnumEntriesFactory.create(values());

   public static EnumEntryList getEntries() {
      return ENTRIES;
   }
}
