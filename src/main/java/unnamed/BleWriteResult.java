/*
 * Lists the possible outcomes of a Bluetooth LE write and exposes them as a Kotlin EnumEntries
 * list.
 */
package unnamed;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BleWriteResult {
   NotConnected,
   WriteNotAllowed,
   WriteRequestBusy,
   MissingBluetoothConnectPermission,
   ProfileServiceNotBound,
   Unknown;

   /**
    * Built once from values(), so getEntries returns the same list on every call.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
