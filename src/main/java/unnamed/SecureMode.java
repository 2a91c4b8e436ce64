package unnamed;

public enum SecureMode {
   Inherit,
   SecureOn,
   SecureOff;

   /**
    * Built once from values() and shared by every caller.
    */
   private static final EnumEntryList $ENTRIES = EnumSupport.entriesOf(values());

   public static EnumEntryList getEntries() {
      return $ENTRIES;
   }
}
