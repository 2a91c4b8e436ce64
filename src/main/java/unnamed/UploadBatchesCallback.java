/*
 * Receives upload batches over a Binder interface and publishes them through a shared
 * AtomicReference. zza accepts only transaction code 2: it reads a zzoq from the parcel and
 * forwards it to onUploadBatches. That method logs the batch count, stores the batches, and wakes
 * every thread waiting on the reference's monitor.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.internal.measurement.zzbm;
import com.google.android.gms.internal.measurement.zzbn;
import com.google.android.gms.measurement.internal.zzoq;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchesCallback extends zzbm implements UploadBatchesListener {
  public final AtomicReference result;
  public final ConditionalHelper owner;

  public UploadBatchesCallback(ConditionalHelper conditionalHelper, AtomicReference atomicReference) {
    super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
    this.result = atomicReference;
    this.owner = conditionalHelper;
  }

  @Override
  public final void onUploadBatches(zzoq batches) {
    AtomicReference atomicReference = this.result;
    // Holding the reference's monitor is required for notifyAll, and it lets a waiting thread see
    // the set and the wake-up together.
    synchronized (atomicReference) {
      ServiceContainer container = (ServiceContainer) owner.container;
      ServiceLogger logger = container.logger;
      // The service logger must be ready before the count is logged.
      ServiceContainer.requireReady(logger);
      logger.infoLogger.logCount(batches.a.size(), "[sgtm] Got upload batches from service. count");
      atomicReference.set(batches);
      atomicReference.notifyAll();
    }
  }

  @Override
  public final boolean zza(int code, Parcel parcel, Parcel parcel2, int flags) {
    // Any other transaction code returns false and leaves the parcel unread.
    if (code != 2) {
      return false;
    }
    zzoq batches = (zzoq) zzbn.zzb(parcel, zzoq.CREATOR);
    zzbn.zzf(parcel);
    onUploadBatches(batches);
    return true;
  }
}
