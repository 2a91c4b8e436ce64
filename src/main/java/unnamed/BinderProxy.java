/*
 * Client-side Binder proxy that serves two remote calls through the inherited transaction helpers:
 * call code 1 reads a strong binder and adapts it to an interface, and call code 2 reads an int.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy for a {@link RemoteWrapperSource} instance.
 */
public final class BinderProxy extends com.google.android.gms.internal.common.zza implements RemoteWrapperSource {

    public BinderProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final BinderWrapper2 getInterface() throws RemoteException {
        Parcel data = zza();
        // The reply parcel is recycled once its value is read, so it must not be used after that.
        Parcel reply = zzB(1, data);
        BinderWrapper2 asInterface = BinderAdapter.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    @Override
    public final int getVersion() throws RemoteException {
        Parcel data = zza();
        Parcel reply = zzB(2, data);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }
}
