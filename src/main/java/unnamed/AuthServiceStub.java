/*
 * Passes the binder and descriptor unchanged to its zba base.
 */
package unnamed;

import android.os.IBinder;

public final class AuthServiceStub extends com.google.android.gms.internal.auth_api.zba {
   public AuthServiceStub(IBinder binder, String desc) {
      super(binder, desc);
   }
}
