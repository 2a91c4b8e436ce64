/*
 * Keeps one ServiceConnectionHolder per ConnectionKey in a shared map so that several listeners
 * share one binding. connect looks up or creates the holder under the map's lock and registers the
 * listener. Depending on the holder's state, it then binds the service, reports the existing
 * connection straight to the listener, or only records the listener. The constructor builds a
 * handler on the supplied looper, and connect cancels that handler's queued message for a key
 * before it reuses the key.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.common.zzg;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ConnectionManager extends ConnectionManagerBase {
    public final HashMap serviceConnections = new HashMap<>();
    public final Context appContext;
    public volatile zzg handler;
    public final iu1 clock;
    public final long unbindDelayMillis;
    public final long maxIdleMillis;

    @Override
    public final ConnectionResult connect(ConnectionKey key, ServiceConnectionListener listener, String tag, Executor executor) {
        ConnectionResult outcome;
        // All map access and listener registration happen while holding the map's monitor, so
        // concurrent calls for one key see a single holder.
        synchronized (this.serviceConnections) {
            ServiceConnectionHolder holder = (ServiceConnectionHolder) this.serviceConnections.get(key);
            Executor callbackExecutor = executor != null ? executor : null;

            ConnectionResult result = null;
            // A new holder is bound first and only then stored in the map.
            if (holder == null) {
                holder = new ServiceConnectionHolder(this, key);
                holder.listeners.put(listener, listener);
                result = holder.bindService(callbackExecutor, tag);
                this.serviceConnections.put(key, holder);
            } else {
                // Drops any queued message with what 0 for this key before the holder is reused.
                this.handler.removeMessages(0, key);
                // Registering the same listener twice for one key throws IllegalStateException
                // instead of adding a duplicate.
                if (holder.listeners.containsKey(listener)) {
                    String message = "Trying to bind a GmsServiceConnection that was already connected before.  config=" + key.toString();
                    throw new IllegalStateException(message);
                }

                holder.listeners.put(listener, listener);
                int status = holder.state;
                // In state 1 the listener gets the stored component name and binder at once, and
                // in state 2 the service is bound again. Any other state only records the
                // listener, leaving result null.
                switch (status) {
                    case 1: {
                        listener.onServiceConnected(holder.componentName, holder.binder);
                        break;
                    }
                    case 2: {
                        result = holder.bindService(callbackExecutor, tag);
                        break;
                    }
                }
            }

            // A pending holder yields the shared ConnectionResult.f. Otherwise the bind result is
            // returned, or a ConnectionResult with code -1 when no bind ran in this call.
            if (holder.isPending) {
                outcome = ConnectionResult.f;
            } else {
                if (result == null) {
                    result = new ConnectionResult(-1, null, null);
                }

                return result;
            }
        }

        return outcome;
    }

    public ConnectionManager(Context context, Looper looper) {
        HandlerCallback callback = new HandlerCallback(this, 3);
        this.appContext = context.getApplicationContext();
        this.handler = new zzg(looper, callback);
        this.clock = iu1.a();
        // In milliseconds, 5000 is five seconds and 300000 is five minutes.
        this.unbindDelayMillis = 5000L;
        this.maxIdleMillis = 300000L;
    }
}
