package unnamed;

/**
 * Database lifecycle callbacks; ordinal order follows the declaration order here.
 */
public enum DatabaseCallbackEvent {
   ON_CONFIGURE,
   ON_CREATE,
   ON_UPGRADE,
   ON_DOWNGRADE,
   ON_OPEN;

   /**
    * Built once from values() and shared by every getEntries call.
    */
   private static final EnumEntryList $ENTRIES = EnumEntriesFactory.create(values());

   public static EnumEntryList getEntries() {
      return $ENTRIES;
   }
}
