/*
 * Binder client that sends a result code and a Bundle to a remote ResultReceiverInterface as a
 * one-way transaction, reusing the stored IBinder for each call.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SendServiceProxy implements ResultReceiverInterface {
   public IBinder remote;

   @Override
   public final void onResult(int resultCode, Bundle resultData) throws RemoteException {
      Parcel _data = Parcel.obtain();

      try {
         _data.writeInterfaceToken(ResultReceiverInterface.DESCRIPTOR);
         _data.writeInt(resultCode);
         // writeTypedObject records whether the bundle is null before its contents, so a null
         // resultData can still be sent.
         _data.writeTypedObject(resultData, 0);
         // Transaction code 1 with flag 1 (IBinder.FLAG_ONEWAY) does not wait for a reply, which
         // is why no reply parcel is passed. A false return from transact is turned into a
         // RemoteException.
         if (!this.remote.transact(1, _data, (Parcel)null, 1)) {
            throw new RemoteException("Method send is unimplemented.");
         }
      } finally {
         _data.recycle();
      }

   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }
}
