/*
 * Binder client proxy that sends one Bundle to a remote receiver service and returns the int the
 * service replies with.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReceiverServiceProxy implements ServiceInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {

        return this.remote;
    }

    public final int sendBundle(Bundle bundle) throws RemoteException {

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {

            data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
            // Writes a 1 as a non-null marker ahead of the Bundle contents.
            data.writeInt(1);
            bundle.writeToParcel(data, 0);

            this.remote.transact(1, data, reply, 0);

            // Rethrows any exception the service reported before the result is read.
            reply.readException();
            return reply.readInt();
        } finally {

            reply.recycle();
            data.recycle();
        }
    }
}
