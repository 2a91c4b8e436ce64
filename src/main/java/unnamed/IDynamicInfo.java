/*
 * A Binder interface that exposes a wrapped value and a version number; each call may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IDynamicInfo extends IInterface {
    BinderWrapper2 getWrappedValue() throws RemoteException;

    int getVersion() throws RemoteException;
}
