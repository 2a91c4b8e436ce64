/*
 * Base for calls run against a ConnectionClient that report back through status, failure or result
 * hooks, each tagged with a featureId. statusFromException turns a RemoteException into a Status
 * with code 19 and a message built from the class's simple name and the localized message. For
 * example, a DeadObjectException with message x gives "DeadObjectException: x", and a null message
 * appears as the text null.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class StatusCallback {
   public final int featureId;

   public StatusCallback(int featureId) {
      this.featureId = featureId;
   }

   public abstract void executeCall(ConnectionClient client) throws DeadObjectException;

   public abstract void notifyStatus(Status status);

   public abstract void notifyFailure(Exception exception);

   public abstract void notifyResult(ResultRegistry result, boolean success);

   public static Status statusFromException(RemoteException cause) {
      String simpleName = cause.getClass().getSimpleName();
      return new Status(19, simpleName + ": " + cause.getLocalizedMessage(), null, null);
   }
}
