/*
 * Server side of a Binder interface that hands incoming transactions to a backport service. The
 * constructor registers this object as the local implementation for the interface descriptor.
 * onTransact checks the caller's interface token, answers the descriptor query and one fixed code
 * directly in the reply, and for code 1 turns the passed binder into a callback before calling the
 * service.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.core.content.UnusedAppRestrictionsBackportService;

public final class UnusedAppRestrictionsStub extends Binder implements UnusedAppRestrictionsInterface {
   public final UnusedAppRestrictionsBackportService service;

   public UnusedAppRestrictionsStub(UnusedAppRestrictionsBackportService service) {
      this.service = service;
      // Registering here lets queryLocalInterface on this binder return this object directly
      // within the same process.
      this.attachInterface(this, UnusedAppRestrictionsInterface.DESCRIPTOR);
   }

   @Override
   public final IBinder asBinder() {
      return this;
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      String descriptor = UnusedAppRestrictionsInterface.DESCRIPTOR;
      // Codes in this range must carry the matching interface token, or enforceInterface rejects
      // the call.
      if (code >= 1 && code <= 16777215) {
         data.enforceInterface(descriptor);
      }

      if (code == 1598968902) {
         reply.writeString(descriptor);
         return true;
      } else if (code == 16777215) {
         reply.writeNoException();
         reply.writeInt(1);
         return true;
      } else if (code != 1) {
         return super.onTransact(code, data, reply, flags);
      } else {
         IBinder binder = data.readStrongBinder();
         UnusedAppRestrictionsCallback callback;
         if (binder == null) {
            callback = null;
         } else {
            // A callback living in this process is used as is; a remote one is wrapped in a proxy
            // that holds its binder.
            IInterface local = binder.queryLocalInterface(UnusedAppRestrictionsCallback.DESCRIPTOR);
            if (local != null && local instanceof UnusedAppRestrictionsCallback) {
               callback = (UnusedAppRestrictionsCallback)local;
            } else {
               UnusedAppRestrictionsProxy proxy = new UnusedAppRestrictionsProxy();
               proxy.binder = binder;
               callback = proxy;
            }
         }

         // Code 1 reports the call handled whether or not a callback was supplied; only a non-null
         // callback triggers service.a().
         if (callback != null) {
            this.service.a();
            return true;
         } else {
            return true;
         }
      }
   }
}
