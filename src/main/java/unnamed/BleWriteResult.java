package unnamed;

import kotlin.enums.EnumEntries;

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
   private static final EnumEntries $ENTRIES = EnumEntrySupport.entriesOf(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
