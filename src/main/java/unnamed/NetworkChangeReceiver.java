/*
 * Broadcast receiver with two behaviors chosen by kind, both remembering the last connectivity
 * state in connected. Kind 0 reads the active network from ConnectivityManager and calls
 * enableNetwork on the owner's remoteStore only on a change from disconnected to connected. Any
 * other kind checks the owner's a() and calls b(true) or b(false) when that result differs from
 * the stored state.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkChangeReceiver extends BroadcastReceiver {
    public final Object owner;
    public final int kind;
    public boolean connected = false;

    public NetworkChangeReceiver(Object obj, int i) {
        super();
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int i = this.kind;
        boolean z = false;
        Object obj = this.owner;
        switch (i) {
            case 0:
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                boolean z2 = this.connected;
                // A null active network counts as disconnected.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    z = true;
                }
                this.connected = z;
                // Nothing happens while still disconnected or when already connected, so repeated
                // broadcasts while online do not re-enable the network.
                if (!z || z2) {
                    return;
                }
                ((NetworkOwner) obj).remoteStore.enableNetwork();
                return;
            default:
                com.google.firebase.firestore.remote.c cVar = (com.google.firebase.firestore.remote.c) obj;
                boolean zA = cVar.a();
                if (cVar.a() && !this.connected) {
                    cVar.b(true);
                } else if (!zA && this.connected) {
                    cVar.b(false);
                }
                this.connected = zA;
                return;
        }
    }
}
