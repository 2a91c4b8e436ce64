package unnamed;

public enum BleWriteResult {
   NotConnected,
   WriteNotAllowed,
   WriteRequestBusy,
   MissingBluetoothConnectPermission,
   ProfileServiceNotBound,
   Unknown;

   /**
    * Built once from values(), so the entries keep declaration order.
    */
   private static final EnumEntryList $ENTRIES = EnumEntrySupport.entriesOf(values());

   public static EnumEntryList getEntries() {
      return $ENTRIES;
   }
}
