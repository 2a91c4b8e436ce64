/*
 * Handles a response map in one of two ways picked by kind, reading its status from key s and any
 * detail from key d. Kind 0 reports to a RequestResultCallback target; any other kind treats
 * target as a PersistentConnectionImpl and only logs failures.
 */
package unnamed;

import com.google.firebase.database.connection.PersistentConnectionImpl;
import com.google.firebase.database.connection.RequestResultCallback;

import java.util.Map;

public final class MapResponseListener implements ResponseListener {
   public final int kind;
   public final Object target;

    @Override
    public final void onResponse(Map response) {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0: {
         String status = (String) response.get("s");
         String data;
         // An ok status is reported as a null status with null data; any other status is passed
         // along with its detail.
         if (!status.equals("ok")) {
            data = (String) response.get("d");
         } else {
            status = null;
            data = null;
         }

         RequestResultCallback callback = (RequestResultCallback) target;
         // A null callback drops the result.
         if (callback != null) {
            callback.onRequestResult(status, data);
         }

         return;
      }
      default: {
         PersistentConnectionImpl connection = (PersistentConnectionImpl) target;
         String status = (String) response.get("s");
         if (!status.equals("ok")) {
            String data = (String) response.get("d");
            if (connection.logger.logsDebug()) {
               connection.logger.debug(MiscUtils2.concatFive("Failed to send stats: ", status, " (message: ", data, ")"));
            }
         }

         return;
      }
      }
   }

    public MapResponseListener(Object target, int kind) {
      super();
      this.kind = kind;
      this.target = target;
   }
}
