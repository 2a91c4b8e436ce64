/*
 * Receives a list of trigger URIs over Binder and passes it to a waiting thread through a shared
 * AtomicReference. zza unpacks transaction code 2 into a typed list, and setTriggerUris stores the
 * list and notifies the reference's monitor.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.internal.measurement.zzbm;
import com.google.android.gms.internal.measurement.zzbn;
import com.google.android.gms.measurement.internal.zzoh;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TriggerUrisCallback extends zzbm implements TriggerUrisReceiver {
   public final AtomicReference reference;

   public TriggerUrisCallback(MeasurementClient client, AtomicReference reference) {
      super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
      this.reference = reference;
   }

   @Override
   public final void setTriggerUris(List uris) {
      AtomicReference reference = this.reference;
      // Hand the result over and wake up the thread waiting on the reference
      synchronized(reference) {
         // The set happens under the same monitor that is notified, so the list is stored before
         // notifyAll wakes a waiter.
         reference.set(uris);
         reference.notifyAll();
      }
   }

   @Override
   public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
      // Only code 2 is handled. The list is built with zzoh.CREATOR before zzbn.zzf is called on
      // the parcel. Any other code returns false.
      if (code == 2) {
         ArrayList uris = data.createTypedArrayList(zzoh.CREATOR);
         zzbn.zzf(data);
         this.setTriggerUris(uris);
         return true;
      } else {
         return false;
      }
   }
}
