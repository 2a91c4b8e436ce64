/*
 * Binder interface with three boolean methods that may throw RemoteException: one takes nothing,
 * one a BinderCallback, and one a TransmitCallback with a URI, Bundle and list.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IRouteService extends IInterface {
    boolean ICallbackCloser() throws RemoteException;

    boolean ICallbackBinder(BinderCallback callback) throws RemoteException;

    boolean ICallbackTransmitter(TransmitCallback callback, Uri uri, Bundle extras, List items) throws RemoteException;
}
