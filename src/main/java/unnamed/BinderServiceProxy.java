/*
 * Client-side Binder stub for remote creation calls. Each method writes an object wrapper, a name
 * string and further int, boolean, long or wrapper arguments, in a fixed order, into the Parcel
 * returned by zza. It sends that Parcel with zzB under a fixed transaction code and turns the
 * reply's strong binder into a RemoteService through ObjectWrapperHelper.asInterface.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zzc;

public final class BinderServiceProxy extends com.google.android.gms.internal.common.zza {
    /**
     * Transaction 7. The boolean travels as int 1 or 0, followed by the long, and the remote side
     * reads the Parcel in this same order.
     */
    public final RemoteService createWithFlags(ObjectWrapperHelper wrapper, String name, boolean flag, long value) throws RemoteException {
        Parcel data = this.zza();
        zzc.zze(data, wrapper);
        data.writeString(name);
        data.writeInt(flag ? 1 : 0);
        data.writeLong(value);
        // The reply is recycled only after the binder has been read from it, because a recycled
        // Parcel goes back to the pool and must not be read.
        Parcel reply = this.zzB(7, data);
        RemoteService result = ObjectWrapperHelper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * Transaction 8 is the only call here that writes a second wrapper, placed after the int.
     */
    public final RemoteService createWithTarget(ObjectWrapperHelper wrapper, String name, int value, ObjectWrapperHelper target) throws RemoteException {
        Parcel data = this.zza();
        zzc.zze(data, wrapper);
        data.writeString(name);
        data.writeInt(value);
        zzc.zze(data, target);
        Parcel reply = this.zzB(8, data);
        RemoteService result = ObjectWrapperHelper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * Transactions 2 and 4 use the same argument layout, so the code alone tells the remote side
     * which operation to run.
     */
    public final RemoteService createByType(ObjectWrapperHelper wrapper, String name, int value) throws RemoteException {
        Parcel data = this.zza();
        zzc.zze(data, wrapper);
        data.writeString(name);
        data.writeInt(value);
        Parcel reply = this.zzB(2, data);
        RemoteService result = ObjectWrapperHelper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final RemoteService createByIndex(ObjectWrapperHelper wrapper, String name, int value) throws RemoteException {
        Parcel data = this.zza();
        zzc.zze(data, wrapper);
        data.writeString(name);
        data.writeInt(value);
        Parcel reply = this.zzB(4, data);
        RemoteService result = ObjectWrapperHelper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public BinderServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
