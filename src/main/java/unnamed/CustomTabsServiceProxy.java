/*
 * Client-side Binder proxy for a remote Custom Tabs service. Each method obtains a request and a
 * reply Parcel and writes the interface token and its arguments. It then sends a transaction by
 * numeric code, rethrows any remote exception through readException, and reads an int reply as a
 * boolean. Both parcels are recycled in finally blocks, even when the transaction throws.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class CustomTabsServiceProxy implements IRouteService {
    /**
     * The remote service binder; while it is null, every call throws NullPointerException at
     * transact.
     */
    public IBinder remote;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override // unnamed.IRouteService
    public final boolean isReady() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            // Transaction code 2 carries a single argument, a fixed zero long.
            obtain.writeLong(0L);
            this.remote.transact(2, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override // unnamed.IRouteService
    public final boolean bindCallback(CallbackBinder callback) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            obtain.writeStrongBinder(callback);
            this.remote.transact(3, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override // unnamed.IRouteService
    public final boolean submitRoute(TabsCallback callback, Uri uri, Bundle bundle, List list) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            // The callback must be a CallbackBinder; other TabsCallback implementations throw
            // ClassCastException.
            obtain.writeStrongBinder((CallbackBinder) callback);
            // Each 1 tells the receiver that a non-null parcelable follows, so uri and bundle must
            // be non-null or writeToParcel throws.
            obtain.writeInt(1);
            uri.writeToParcel(obtain, 0);
            obtain.writeInt(1);
            bundle.writeToParcel(obtain, 0);
            obtain.writeTypedList(null);
            this.remote.transact(4, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
