/*
 * Service connection that, once connected, calls isReady on the route service and then unbinds
 * itself, so the binding lasts for that single call.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

public final class UnbindingServiceConnection extends ClientServiceConnection {
    public final Context context;

    public UnbindingServiceConnection(Context context) {
        this.context = context;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, PendingResponse pendingResponse) {
        // A RemoteException from the call is ignored, so unbinding still happens.
        try {
            ((IRouteService) pendingResponse.service).isReady();
        } catch (RemoteException e) {
        }
        this.context.unbindService(this);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
