/*
 * Base for binder client proxies. It holds the remote IBinder and the interface descriptor,
 * returns the binder from asBinder, and sends one-way calls through transactAndRecycle.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteServiceProxy implements IInterface {
   public final IBinder binder;
   public final String descriptor;

   public RemoteServiceProxy(IBinder binder, String descriptor) {
      super();
      this.binder = binder;
      this.descriptor = descriptor;
   }

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }

   // one-way transaction; the parcel is always recycled afterwards
   public final void transactAndRecycle(int code, Parcel data) throws RemoteException {
      try {
         // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is used and the call does not wait
         // for the remote side.
         this.binder.transact(code, data, null, 1);
      } finally {
         data.recycle();
      }

   }
}
